package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;
import gallazo.zomberman.Application;

/**
 * Dynamite class.
 */
public class Dynamite {
	public static final int DEFAULT_TIME = 3000;
	public static final int DEFAULT_POWER = 1;

	public static final int STATE_TIMER = 0;
	public static final int STATE_EXPLOSION = 1;
	public static final int STATE_DESTROY = 2;
	public static final int STATE_SMOKING = 3;
	public static final int STATE_COMPLETED = 4;
	public static final int STATE_REMOTE_WAITING = 5;

	private static final int EXPLOSION_ANIMATION_START_DESTRUCTION = 300;
	private static final int EXPLOSION_ANIMATION_TIME_EXP = 500;
	private static final int EXPLOSION_ANIMATION_TIME_SMOKE = 500;
	private static final int EXPLOSION_ANIMATION_TIME = 2300;

	/** Top-left x position on map */
	int x;

	/** Top-left y position on map */
	int y;

	/** Time up to explosion */
	int time;

	/** Power */
	int powerLeft;
	int powerRight;
	int powerUp;
	int powerDown;

	/** Remote number. -1 if not remote */
	int remoteNumber;

	/** State */
	int state;

	// --------------------------------------------------------------------------------

	/**
	 * Constructor
	 * 
	 * @param x            - top-left x position on map
	 * @param y            - top-left y position on map
	 * @param time         - time up to explosion
	 * @param power        - explosion length
	 * @param remoteNumber - if negative none remote
	 */
	public Dynamite(int x, int y, int time, int power, int remoteNumber) {
		this.x = x;
		this.y = y;
		this.time = time;
		this.powerLeft = power;
		this.powerRight = power;
		this.powerUp = power;
		this.powerDown = power;
		this.remoteNumber = remoteNumber;
		// A negative remoteNumber means the timer runs down. Otherwise the dynamite waits until
		// detonate() is called.
		this.state = remoteNumber < 0 ? STATE_TIMER : STATE_REMOTE_WAITING;
	}

	/**
	 * Constructor.
	 * Load dynamite from data stream.
	 * 
	 * @param dis - DataInputStream
	 */
	public Dynamite(DataInputStream dis) throws IOException {
		load(dis);
	}

	// --------------------------------------------------------------------------------

	/**
	 * Update state (time).
	 * 
	 * @param tm       - time
	 * @return current state
	 */
	public int update(int tm) {
		if (state == STATE_TIMER) {
			time -= tm;
			if (time <= 0) {
				detonate();
			}

		} else if (state == STATE_REMOTE_WAITING) {
			// While waiting for the remote, time only drives the blink in draw(). It wraps to 1
			// after 50000 and never goes below 0.
			time += tm;
			if (time > 50000) {
				time = 1;
			} else if (time < 0) {
				time = 0;
			}

		} else if ((state >= STATE_EXPLOSION) && (state < STATE_COMPLETED)) {
			time += tm;

			if (time >= EXPLOSION_ANIMATION_TIME) {
				state = STATE_COMPLETED;

			} else if (time >= EXPLOSION_ANIMATION_START_DESTRUCTION) {
				if (state == STATE_EXPLOSION) {
					state = STATE_DESTROY;
				} else {
					state = STATE_SMOKING;
				}
			}
		}
		return state;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Draw dynamite
	 * 
	 * @param mapX - map offset x
	 * @param mapY - map offset y
	 */
	public void draw(int mapX, int mapY) {
		int frame;
		int xx = x - mapX;
		int yy = y - mapY;

		if ((state == STATE_TIMER) || (state == STATE_REMOTE_WAITING)) {
			frame = time / 250 % 2;
			// A negative time makes time / 250 % 2 equal -1 in Java, so it is forced to frame 0.
			if ((frame < 0) || (frame > 1)) {
				frame = 0;
			}
			Engine.drawBitmapFrame(0, xx, yy, frame);

		} else if ((state >= STATE_EXPLOSION) && (state < STATE_COMPLETED)) {
			// draw explosion
			if (time < EXPLOSION_ANIMATION_TIME_EXP) {

				// draw fading static explosion
				if (time > EXPLOSION_ANIMATION_START_DESTRUCTION) {
					int alpha = Engine.getAlpha();
					int dynamicTime = EXPLOSION_ANIMATION_TIME_EXP - time;
					// Fades from 255 at 300 ms down to 0 at 500 ms. At time 400 the alpha is
					// 100*255/200 = 127.
					Engine.setAlpha((dynamicTime * 255) / (EXPLOSION_ANIMATION_TIME_EXP - EXPLOSION_ANIMATION_START_DESTRUCTION));

					// The left and up loops start at 0 and so also draw the centre tile. The right
					// and down loops start at 1. The last tile in each direction uses an end
					// frame.
					for (int i = 0; i <= powerLeft; i++) {
						Engine.drawBitmapFrame(36, xx - i * GameMap.TILE_WIDTH, yy, (i == powerLeft ? 0 : 1));
					}
					for (int i = 1; i <= powerRight; i++) {
						Engine.drawBitmapFrame(36, xx + i * GameMap.TILE_WIDTH, yy, (i == powerRight ? 2 : 1));
					}
					for (int i = 0; i <= powerUp; i++) {
						Engine.drawBitmapFrame(36, xx, yy - i * GameMap.TILE_HEIGHT, (i == powerUp ? 3 : 4));
					}
					for (int i = 1; i <= powerDown; i++) {
						Engine.drawBitmapFrame(36, xx, yy + i * GameMap.TILE_HEIGHT, (i == powerDown ? 5 : 4));
					}
					Engine.setAlpha(alpha);
				}

				// draw dynamic center explosion
				frame = (time * 6) / EXPLOSION_ANIMATION_TIME_EXP;
				Engine.drawBitmapFrame(35, xx, yy, frame);
			}

			// draw smoke
			if (time >= EXPLOSION_ANIMATION_TIME_EXP) {
				// The smoke spreads every frame of its image over the 1800 ms from 500 to 2300 ms.
				// From frame 6 on it rises 15 pixels per frame.
				frame = (time - EXPLOSION_ANIMATION_TIME_EXP) * Engine.getImageFrames(37) / (EXPLOSION_ANIMATION_TIME - EXPLOSION_ANIMATION_TIME_EXP);
				if (frame >= 6) {
					yy -= (frame - 5) * 15;
				}
				Engine.drawBitmapFrame(37, xx, yy, frame);
			}
		}
	}

	// --------------------------------------------------------------------------------

	/**
	 * Get map.
	 * 
	 * @return the map
	 */
	protected static GameMap getMap() {
		return Application.game.map;
	}

	/**
	 * Is field in explosion area
	 * 
	 * @param fieldX - field x
	 * @param fieldY - field y
	 * @return true if yes, false if no
	 */
	public boolean isFieldInExplosionArea(int fieldX, int fieldY) {
		GameMap map = getMap();
		int fX = map.getFieldX(x);
		int fY = map.getFieldY(y);

		// The blast area is a cross: the same row or column, within each direction's power.
		return (((fX == fieldX) || (fY == fieldY)) && (fieldX >= fX - powerLeft) && (fieldX <= fX + powerRight) && (fieldY >= fY - powerUp)
				&& (fieldY <= fY + powerDown));
	}

	/**
	 * Detonate dynamite immediately.
	 * 
	 * @return true if detonated
	 */
	public boolean detonate() {
		boolean detonated = false;
		// Only a dynamite still waiting can detonate. A second call returns false and changes
		// nothing.
		if ((state == STATE_TIMER) || (state == STATE_REMOTE_WAITING)) {
			time = 0;
			state = STATE_EXPLOSION;

			// The powers must be restricted before the brick check below and before draw() uses
			// them.
			restrictPower();

			// play explosion sound
			if (Engine.isSoundEnabled()) {
				GameMap map = Application.game.map;
				boolean destroyBrick = false;
				int fieldX = map.getFieldX(x);
				int fieldY = map.getFieldY(y);
				int maxPower = Math.max(Math.max(powerLeft, powerRight), Math.max(powerUp, powerDown));
				for (int i = 1; i <= maxPower; i++) {
					if ((i <= powerLeft && map.isFieldBrick(fieldX - i, fieldY)) || (i <= powerRight && map.isFieldBrick(fieldX + i, fieldY))
							|| (i <= powerUp && map.isFieldBrick(fieldX, fieldY - i)) || (i <= powerDown && map.isFieldBrick(fieldX, fieldY + i))) {
						destroyBrick = true;
						break;
					}
				}
				int soundId;
				if (!destroyBrick) {
					// One of two sound groups is picked, depending on whether the blast reaches a
					// brick.
					soundId = 138 + Engine.randomInt(4);
				} else {
					soundId = 142 + Engine.randomInt(2);
				}
				Engine.playSound(soundId);
			}

			// vibrate
			Engine.vibrate(100);

			detonated = true;
		}
		return detonated;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Restrict explosion power
	 */
	private void restrictPower() {
		GameMap map = getMap();
		int fx = map.getFieldX(x);
		int fy = map.getFieldY(y);

		int i;
		// Lowering powerLeft ends the loop. A brick is included in the range, a solid field is
		// not. With power 3 and a brick at 2, the power becomes 2; with a wall at 2, it becomes 1.
		for (i = 1; i <= powerLeft; i++) {
			if (!map.isFieldFree(fx - i, fy)) {
				if (map.isFieldBrick(fx - i, fy)) {
					powerLeft = i;
				} else {
					powerLeft = i - 1;
				}
			}
		}

		for (i = 1; i <= powerRight; i++) {
			if (!map.isFieldFree(fx + i, fy)) {
				if (map.isFieldBrick(fx + i, fy)) {
					powerRight = i;
				} else {
					powerRight = i - 1;
				}
			}
		}

		for (i = 1; i <= powerUp; i++) {
			if (!map.isFieldFree(fx, fy - i)) {
				if (map.isFieldBrick(fx, fy - i)) {
					powerUp = i;
				} else {
					powerUp = i - 1;
				}
			}
		}

		for (i = 1; i <= powerDown; i++) {
			if (!map.isFieldFree(fx, fy + i)) {
				if (map.isFieldBrick(fx, fy + i)) {
					powerDown = i;
				} else {
					powerDown = i - 1;
				}
			}
		}
	}

	// --------------------------------------------------------------------------------

	/**
	 * @return current x field
	 */
	public int getFieldX() {
		return getMap().getFieldX(x);
	}

	/**
	 * @return current y field
	 */
	public int getFieldY() {
		return getMap().getFieldY(y);
	}

	/**
	 * Is dynamite on timer
	 * 
	 * @return true if yes, false if no
	 */
	public boolean isOnTimer() {
		return ((state == STATE_TIMER) || (state == STATE_REMOTE_WAITING));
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
		// time is stored as a short, so DEFAULT_TIME and the explosion times up to 2300 ms fit.
		dos.writeShort(time);
		dos.writeByte(powerLeft);
		dos.writeByte(powerRight);
		dos.writeByte(powerUp);
		dos.writeByte(powerDown);
		dos.writeByte(state);
		dos.writeInt(remoteNumber);
	}

	/**
	 * Load current state from data stream.
	 * 
	 * @param dis
	 * @throws IOException
	 */
	public void load(DataInputStream dis) throws IOException {
		// Read order and widths must match save().
		x = dis.readInt();
		y = dis.readInt();
		time = dis.readShort();
		powerLeft = dis.readByte();
		powerRight = dis.readByte();
		powerUp = dis.readByte();
		powerDown = dis.readByte();
		state = dis.readByte();
		remoteNumber = dis.readInt();
	}
}
