package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;

/**
 * Bits of a brick that fly up from its field and fall. Positions are in 1/16 pixel.
 */
public class ParticleSystem {
	/** Every particle outlives the brick's 500 ms animation */
	private static final int MIN_LIFE = 600;
	private static final int MAX_LIFE = 1200;
	/** Gravity in 1/16 pixel per ms per ms, times 1000 */
	private static final int GRAVITY = 20;

	private int[] x;
	private int[] y;
	private int[] vx;
	private int[] vy;
	private int[] life;
	private int[] frame;

	/**
	 * @param x - centre x of the area on the map
	 * @param y - centre y of the area on the map
	 * @param width - area width
	 * @param height - area height
	 * @param count - particles count
	 */
	public ParticleSystem(int x, int y, int width, int height, int count) {
		create(count);
		for (int i = 0; i < count; i++) {
			this.x[i] = (x - width / 2 + Engine.randomInt(width + 1)) * 16;
			this.y[i] = (y - height / 2 + Engine.randomInt(height + 1)) * 16;
			// speed in 1/16 pixel per ms: outwards from the centre and up
			vx[i] = (this.x[i] - x * 16) / 64 + Engine.randomInt(5) - 2;
			vy[i] = -(4 + Engine.randomInt(8));
			life[i] = MIN_LIFE + Engine.randomInt(MAX_LIFE - MIN_LIFE);
			frame[i] = Engine.randomInt(16);
		}
	}

	public ParticleSystem(DataInputStream dis) throws IOException {
		load(dis);
	}

	private void create(int count) {
		x = new int[count];
		y = new int[count];
		vx = new int[count];
		vy = new int[count];
		life = new int[count];
		frame = new int[count];
	}

	/**
	 * @return false once every particle is gone
	 */
	public boolean update(int tm) {
		boolean alive = false;
		for (int i = 0; i < life.length; i++) {
			if (life[i] > 0) {
				life[i] -= tm;
				x[i] += vx[i] * tm;
				y[i] += vy[i] * tm + GRAVITY * tm * tm / 2000;
				vy[i] += GRAVITY * tm / 1000;
				if (life[i] > 0) {
					alive = true;
				}
			}
		}
		return alive;
	}

	public void draw(int mapX, int mapY) {
		int frames = Engine.getImageFrames(38);
		for (int i = 0; i < life.length; i++) {
			if (life[i] > 0) {
				Engine.drawBitmapFrame(38, x[i] / 16 - mapX, y[i] / 16 - mapY, frame[i] % frames);
			}
		}
	}

	public void save(DataOutputStream dos) throws IOException {
		dos.writeShort(life.length);
		for (int i = 0; i < life.length; i++) {
			dos.writeInt(x[i]);
			dos.writeInt(y[i]);
			dos.writeShort(vx[i]);
			dos.writeShort(vy[i]);
			dos.writeShort(life[i]);
			dos.writeByte(frame[i]);
		}
	}

	public void load(DataInputStream dis) throws IOException {
		create(dis.readShort());
		for (int i = 0; i < life.length; i++) {
			x[i] = dis.readInt();
			y[i] = dis.readInt();
			vx[i] = dis.readShort();
			vy[i] = dis.readShort();
			life[i] = dis.readShort();
			frame[i] = dis.readByte();
		}
	}
}
