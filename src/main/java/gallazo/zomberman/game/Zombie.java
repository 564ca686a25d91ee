package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;
import gallazo.zomberman.Application;

/**
 * A zombie; its type (1 farmer, 2 head, 3 runner, 4 giant, 5 flyer) decides its sprites, speed,
 * death sound and score.
 */
public class Zombie extends Character {
	public static final int TYPE_FARMER = 1;
	public static final int TYPE_HEAD   = 2;
	public static final int TYPE_RUNNER = 3;
	public static final int TYPE_GIANT  = 4;
	public static final int TYPE_FLYER  = 5;

	/** First front image, speed and score by type - 1 */
	private static final int[] IMAGE_FRONT = { 9, 5, 17, 13, 25 };
	private static final int[] SPEED = { 50, 60, 70, 40, 50 };
	private static final int[] SCORE = { 100, 200, 300, 400, 500 };

	private static final int RUSH_IMAGE_FRONT = 21;
	private static final int RUSH_SPEED = 120;
	/** How many fields away a zombie sees the man in its row or column */
	private static final int SIGHT = 5;
	/** Chance in per cent to turn at a field centre without being blocked */
	private static final int TURN_P = 20;

	private static final int DEATH_NONE   = -1;
	private static final int DEATH_LEFT   = 0;
	private static final int DEATH_RIGHT  = 1;
	private static final int DEATH_CENTER = 2;
	private static final int DEATH_TIME = 1000;

	int type;
	private boolean rush;
	private int death;
	private int deathTime;

	// -------------------------------------------------------------------------------------

	public Zombie(int x, int y, int type) {
		super(x, y);
		this.type = type;
		speed = SPEED[type - 1];
		death = DEATH_NONE;
		imageFrontIndex = getImageFrontId();
	}

	public Zombie(DataInputStream dis) throws IOException {
		super(0, 0);
		load(dis);
		imageFrontIndex = getImageFrontId();
	}

	protected int getImageFrontId() {
		return rush ? RUSH_IMAGE_FRONT : IMAGE_FRONT[type > 0 ? type - 1 : 0];
	}

	// -------------------------------------------------------------------------------------

	public void update(int tm) {
		if (death != DEATH_NONE) {
			deathTime += tm;
			return;
		}
		if (!isMoving()) {
			think();
		}
		super.update(tm);
	}

	/**
	 * Turns toward the man when it sees him, else walks on and turns to a random open direction
	 * when blocked or now and then at a field centre.
	 */
	private void think() {
		int seen = getManDirection();
		if (type == TYPE_RUNNER) {
			boolean r = seen != NONE;
			if (r != rush) {
				rush = r;
				speed = rush ? RUSH_SPEED : SPEED[type - 1];
				imageFrontIndex = getImageFrontId();
				frame = 0;
			}
		}
		if (seen != NONE && move(seen)) {
			return;
		}
		GameMap map = getMap();
		boolean centre = x == map.getFieldCoordX(getFieldX()) && y == map.getFieldCoordY(getFieldY());
		if (!(centre && Engine.randomInt(100) < TURN_P) && move(direction)) {
			return;
		}
		int first = Engine.randomInt(4);
		for (int i = 0; i < 4; i++) {
			int d = 1 + (first + i) % 4;
			if (isFieldAvail(getFieldX() + dx(d), getFieldY() + dy(d)) && move(d)) {
				return;
			}
		}
		move(direction);
	}

	/**
	 * @return the direction of the man when he lives in this row or column within sight and
	 *         nothing blocks the way, else NONE
	 */
	private int getManDirection() {
		Man man = Application.game.man;
		if (man == null || !man.isLive()) {
			return NONE;
		}
		int fx = getFieldX(), fy = getFieldY();
		int mx = man.getFieldX(), my = man.getFieldY();
		int d;
		if (fx == mx && fy != my) {
			d = my > fy ? DOWN : UP;
		} else if (fy == my && fx != mx) {
			d = mx > fx ? RIGHT : LEFT;
		} else {
			return NONE;
		}
		int n = Math.abs(mx - fx) + Math.abs(my - fy);
		if (n > SIGHT) {
			return NONE;
		}
		for (int i = 1; i < n; i++) {
			if (!isFieldAvail(fx + dx(d) * i, fy + dy(d) * i)) {
				return NONE;
			}
		}
		return d;
	}

	private static int dx(int d) {
		return d == LEFT ? -1 : d == RIGHT ? 1 : 0;
	}

	private static int dy(int d) {
		return d == UP ? -1 : d == DOWN ? 1 : 0;
	}

	/**
	 * The flyer also crosses bricks and dynamite.
	 */
	protected boolean isFieldAvail(int fx, int fy) {
		return isFieldAvail(fx, fy, type == TYPE_FLYER);
	}

	// -------------------------------------------------------------------------------------

	public void draw(int mapX, int mapY) {
		if (death == DEATH_NONE) {
			super.draw(mapX, mapY);
			return;
		}
		// first strip by the blast's side (39, 41, 43), then its second (the head ends with 45)
		int image1 = 39 + death * 2;
		int image2 = type == TYPE_HEAD ? 45 : image1 + 1;
		int frames1 = Engine.getImageFrames(image1);
		int frames2 = Engine.getImageFrames(image2);
		int f = deathTime * (frames1 + frames2) / DEATH_TIME;
		if (f < frames1) {
			Engine.drawBitmapFrame(image1, x - mapX, y - mapY, f);
		} else {
			f -= frames1;
			Engine.drawBitmapFrame(image2, x - mapX, y - mapY, f < frames2 ? f : frames2 - 1);
		}
	}

	/**
	 * Killed by a blast from the dynamite in the given field column.
	 */
	public void killByExplosion(int dynamiteFieldX) {
		if (death == DEATH_NONE) {
			int fx = getFieldX();
			death = dynamiteFieldX > fx ? DEATH_LEFT : dynamiteFieldX < fx ? DEATH_RIGHT : DEATH_CENTER;
			deathTime = 0;
			stop();
			Engine.playSound(146 + type);
		}
	}

	public boolean isLive() {
		return death == DEATH_NONE;
	}

	/** The death strip has ended */
	public boolean isDead() {
		return death != DEATH_NONE && deathTime >= DEATH_TIME;
	}

	public int getScore() {
		return SCORE[type - 1];
	}

	// -------------------------------------------------------------------------------------

	public void save(DataOutputStream dos) throws IOException {
		super.save(dos);
		dos.writeByte(type);
		dos.writeBoolean(rush);
		dos.writeByte(death);
		dos.writeInt(deathTime);
	}

	public void load(DataInputStream dis) throws IOException {
		super.load(dis);
		type = dis.readByte();
		rush = dis.readBoolean();
		death = dis.readByte();
		deathTime = dis.readInt();
	}
}
