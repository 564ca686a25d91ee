package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;

/**
 * Brick explosion class
 */
public class BrickExplosion {
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;
	
	private static final int ANIMATION_TIME = 500;
	private static final int PARTICLES_COUNT = 100;
	
	/** Top-left x position on map */
	private int x;
	
	/** Top-left y position on map */
	private int y;
	
	/** State time */
	private int time;
	
	/** Explosion type */
	private int type;
	
	/** Particles system */
	private ParticleSystem particles;
	
	// --------------------------------------------------------------------------------

	/**
	 * Constructor
	 * 
	 * @param x - top-left x position on map
	 * @param y - top-left y position on map
	 * @param type - explosion type (HORIZONTAL/VERTICAL)
	 */
	public BrickExplosion(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
		
		// initialize particles
		particles = new ParticleSystem(x, y, GameMap.TILE_WIDTH, GameMap.TILE_HEIGHT, PARTICLES_COUNT);
	}
	
	/**
	 * Constructor.
	 * Load brick explosion from data stream.
	 * 
	 * @param dis - DataInputStream
	 */
	public BrickExplosion(DataInputStream dis) throws IOException {
		load(dis);
	}
	
	// --------------------------------------------------------------------------------
	
	/**
	 * Update state (time).
	 * 
	 * @param tm       - time 
	 * @return true if explosion is completed
	 */
	public boolean update(int tm) {
		time += tm;
		if (particles != null) {
			if (!particles.update(tm)) {
				particles = null;
			}
		}
		// Finished only when the 500 ms brick animation has ended and the particles have run out.
		// Either one may finish first.
		return ((time >= ANIMATION_TIME) && (particles == null));
	}
	
	// --------------------------------------------------------------------------------
	
	/**
	 * Draw brick explosion
	 * 
	 * @param mapX - map offset x
	 * @param mapY - map offset y
	 */
	public void draw(int mapX, int mapY) {
		// Three frames spread over 500 ms. Time 166 gives 498/500 = 0, 167 gives 1, and 334 gives
		// 2.
		int frame = (time * 3) / ANIMATION_TIME;
		// HORIZONTAL uses one image; every other type uses the other.
		int imageId = type == HORIZONTAL ? 33 : 34;
		
		// draw particles
		if (particles != null) {
			particles.draw(mapX, mapY);
		}

		// draw brick
		if (time < ANIMATION_TIME) {
			// The brick is drawn only during its 500 ms animation, while particles may outlive it.
			Engine.drawBitmapFrame(imageId, x - mapX, y - mapY, frame);
		}
	}
		
	// --------------------------------------------------------------------------------
	
	/**
	 * Save current state to data stream.
	 * 
	 * @param dos
	 * @throws IOException
	 */
	public void save(DataOutputStream dos) throws IOException {
		dos.writeInt(x);
		dos.writeInt(y);
		dos.writeByte(type);
		dos.writeShort(time);
		// Particles that have all gone are written as an empty system, which load reads back.
		if (particles != null)
			particles.save(dos);
		else
			dos.writeShort(0);
	}

	/**
	 * Load current state from data stream.
	 * 
	 * @param dis
	 * @throws IOException
	 */
	public void load(DataInputStream dis) throws IOException {
		x = dis.readInt();
		y = dis.readInt();
		type = dis.readByte();
		time = dis.readShort();
		// The particle state follows the fixed fields, matching the order in save().
		particles = new ParticleSystem(dis);
	}
}
