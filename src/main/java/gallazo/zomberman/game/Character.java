package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;
import gallazo.zomberman.Application;

/**
 * Character parent class.
 */
public abstract class Character {
	protected static final int ANIMATION_TIME = 150;
	
	public static final int NONE  = 0;
	public static final int DOWN  = 1;
	public static final int UP    = 2;
	public static final int LEFT  = 3;
	public static final int RIGHT = 4;
	
	/** X coord */
	protected int x;
	
	/** Y coord */
	protected int y;	

	/** Direction (DOWN, UP, LEFT or RIGHT) */
	protected int direction;
	
	/** Animation frame pointer */
	protected int frame;
	
	/** Remaining count of pixels to end of current movement */
	protected int moveTo;	
	
	/** Animation frame change time */
	protected int time;
	
	/** Speed */
	protected int speed;
	
	/** Firts front image of character */
	protected int imageFrontIndex = getImageFrontId();
	
	// -------------------------------------------------------------------------------------
	
	/**
	 * Constructor.
	 * 
	 * @param x - x position (pixels)
	 * @param y - y position (pixels)
	 */
	protected Character(int x, int y) {
		this.x = x;
		this.y = y;
		reset();
	}	
	
	/**
	 * Constructor.
	 * Load character from data stream.
	 * 
	 * @param dis - DataInputStream
	 */
	public Character(DataInputStream dis) throws IOException {
		// Does not call reset(). All state comes from the stream, but imageFrontIndex is still set
		// by its field initializer.
		load(dis);
	}
	
	// -------------------------------------------------------------------------------------
	
	/**
	 * Reset character to default state.
	 */
	public void reset() {
		time = 0;
		frame = 0;
		direction = 1 + Engine.randomInt(4);
		speed = 50;
	}
	
	// -------------------------------------------------------------------------------------
	
	/**
	 * Draw character
	 * 
	 * @param mapX - map offset x
	 * @param mapY - map offset y
	 */
	public void draw(int mapX, int mapY) {
		// The four direction images are consecutive from imageFrontIndex in the order DOWN, UP,
		// LEFT, RIGHT, indexed by direction - 1.
		Engine.drawBitmapFrame(imageFrontIndex + direction - 1, x - mapX, y - mapY, frame);
	}
	
	// -------------------------------------------------------------------------------------
	
	/**
	 * Get animation time.
	 * 
	 * @return animation time
	 */
	protected int getAnimationTime() {
		return ANIMATION_TIME;
	}
	
	/**
	 * Update state (animation)
	 * @param tm - dt
	 */
	public void update(int tm) {
		// Animation advances only while a movement is pending. A stopped character keeps its
		// current frame.
		if (moveTo > 0) {
			time += tm;
			if (time >= getAnimationTime()) {
				// Resetting to 0 drops any time past the frame boundary instead of carrying it
				// over.
				time = 0;
				frame++;
				if (frame >= getFramesCount()) {
					frame = 0;
				}
			}
			
			// calculate count of pixels
			int delta = (speed * tm * GameMap.TILE_WIDTH) / 60000;
			// Clamps the step so the character stops exactly where the pending movement ends.
			if (delta >= moveTo) {
				delta = moveTo;
			}
			moveTo -= delta;
			
			switch (direction) {
				case DOWN:  y += delta; break;
				case UP:    y -= delta; break;
				case LEFT:  x -= delta; break;
				case RIGHT: x += delta; break;
			}
		}
	}
	
	// -------------------------------------------------------------------------------------
	
	/**
	 * Set character direction.
	 * 
	 * @param direction - DOWN, UP, LEFT or RIGHT
	 */
	public void setDirection(int direction) {
		if (this.direction != direction) {
			this.direction = direction;
			// Turning restarts the animation and cancels whatever movement was still pending.
			this.frame = 0;
			this.time = 0;
			this.moveTo = 0;
		}
	}
	
	/**
	 * Stop character movement
	 */
	public void stop() {
		moveTo = 0;
	}
	
	/**
	 * Move character (to direction).
	 * 
	 * @param direction - DOWN, UP, LEFT or RIGHT
	 * @param speed - count of pixels
	 * @return true if moved
	 */
	public boolean move(int direction, int speed) {
		boolean moved;
		GameMap map = getMap();
		
		int fx = map.getFieldX(x);
		int fy = map.getFieldY(y);
		// dxc and dyc are pixel offsets from the character to the origin of the field it currently
		// maps to. Their signs tell which neighbour the character leans toward.
		int dxc = map.getFieldCoordX(fx) - x;
		int dyc = map.getFieldCoordY(fy) - y;
				
		switch (direction) {

			case DOWN:
				int maxDistY = (dyc > 0 ? dyc : 0);
				// The step stays short of alignment with the current field, so no collision check
				// is needed.
				if (maxDistY >= speed) {
					setDirection(direction);
					moveTo = speed;
					moved = true;
					break;
				}
				
				int tfy = fy + 1;
				boolean faC = isFieldAvail(fx, tfy);     // center avail
				boolean faL = isFieldAvail(fx - 1, tfy); // left avail
				boolean faR = isFieldAvail(fx + 1, tfy); // right avail
				
				// Moves a full step when the field ahead is free and the character is aligned with
				// it, or leans toward a side whose next field is also free.
				if (faC && ((dxc == 0) || (faR && (dxc < 0)) || (faL && (dxc > 0)))) {
					setDirection(direction);
					moveTo = speed;
					moved = true;
				
				} else if ((maxDistY > 0) && !faC) {
					setDirection(direction);
					moveTo = maxDistY;
					moved = true;
					
				} else if (!faC) {
					if (faL && (dxc > 0)) {
						setDirection(LEFT);
						moveTo = dxc;
						moved = true;
					} else if (faR && (dxc < 0)) {
						setDirection(RIGHT);
						moveTo = -dxc;
						moved = true;
					} else {
						moved = false;
					}
					
				} else {
					// The field ahead is free but the character leans toward a blocked side. It
					// first moves sideways by |dxc| to line up with the field.
					if (dxc == 0) {
						setDirection(direction);
						moveTo = speed;
					} else if (dxc < 0) {
						setDirection(LEFT);
						moveTo = -dxc;
					} else {
						setDirection(RIGHT);
						moveTo = dxc;
					}
					moved = true;
				}
				break;

			// Mirror of DOWN with the sign of dyc flipped.
			case UP:
				int maxDistYU = (dyc < 0 ? -dyc : 0);
				if (maxDistYU >= speed) {
					setDirection(direction);
					moveTo = speed;
					moved = true;
					break;
				}
				
				int tfyU = fy - 1;
				faC = isFieldAvail(fx, tfyU);     // center avail
				faL = isFieldAvail(fx - 1, tfyU); // left avail
				faR = isFieldAvail(fx + 1, tfyU); // right avail
				
				if (faC && ((dxc == 0) || (faR && (dxc < 0)) || (faL && (dxc > 0)))) {
					setDirection(direction);
					moveTo = speed;
					moved = true;
				
				} else if ((maxDistYU > 0) && !faC) {
					setDirection(direction);
					moveTo = maxDistYU;
					moved = true;
					
				} else if (!faC) {
					if (faL && (dxc > 0)) {
						setDirection(LEFT);
						moveTo = dxc;
						moved = true;
					} else if (faR && (dxc < 0)) {
						setDirection(RIGHT);
						moveTo = -dxc;
						moved = true;
					} else {
						moved = false;
					}
					
				} else {
					if (dxc == 0) {
						setDirection(direction);
						moveTo = speed;
					} else if (dxc < 0) {
						setDirection(LEFT);
						moveTo = -dxc;
					} else {
						setDirection(RIGHT);
						moveTo = dxc;
					}
					moved = true;
				}
				break;
				
			// Same logic as UP/DOWN with the axes swapped: dyc decides the sideways corrections.
			case LEFT:
				int maxDistX = (dxc < 0 ? -dxc : 0);
				if (maxDistX >= speed) {
					setDirection(direction);
					moveTo = speed;
					moved = true;
					break;
				}
				
				int tfx = fx - 1;
				faC = isFieldAvail(tfx, fy);     // center avail
				boolean faU = isFieldAvail(tfx, fy - 1); // up avail
				boolean faD = isFieldAvail(tfx, fy + 1); // down avail
				
				if (faC && ((dyc == 0) || (faD && (dyc < 0)) || (faU && (dyc > 0)))) {
					setDirection(direction);
					moveTo = speed;
					moved = true;
				
				} else if ((maxDistX > 0) && !faC) {
					setDirection(direction);
					moveTo = maxDistX;
					moved = true;
					
				} else if (!faC) {
					if (faU && (dyc > 0)) {
						setDirection(UP);
						moveTo = dyc;
						moved = true;
					} else if (faD && (dyc < 0)) {
						setDirection(DOWN);
						moveTo = -dyc;
						moved = true;
					} else {
						moved = false;
					}
					
				} else {
					if (dyc == 0) {
						setDirection(direction);
						moveTo = speed;
					} else if (dyc < 0) {
						setDirection(UP);
						moveTo = -dyc;
					} else {
						setDirection(DOWN);
						moveTo = dyc;
					}
					moved = true;
				}
				break;
				
			case RIGHT:
				int maxDistXR = (dxc > 0 ? dxc : 0);
				if (maxDistXR >= speed) {
					setDirection(direction);
					moveTo = speed;
					moved = true;
					break;
				}
				
				int tfxR = fx + 1;
				faC = isFieldAvail(tfxR, fy);     // center avail
				faU = isFieldAvail(tfxR, fy - 1); // up avail
				faD = isFieldAvail(tfxR, fy + 1); // down avail
				
				if (faC && ((dyc == 0) || (faD && (dyc < 0)) || (faU && (dyc > 0)))) {
					setDirection(direction);
					moveTo = speed;
					moved = true;
				
				} else if ((maxDistXR > 0) && !faC) {
					setDirection(direction);
					moveTo = maxDistXR;
					moved = true;
					
				} else if (!faC) {
					if (faU && (dyc > 0)) {
						setDirection(UP);
						moveTo = dyc;
						moved = true;
					} else if (faD && (dyc < 0)) {
						setDirection(DOWN);
						moveTo = -dyc;
						moved = true;
					} else {
						moved = false;
					}
					
				} else {
					if (dyc == 0) {
						setDirection(direction);
						moveTo = speed;
					} else if (dyc < 0) {
						setDirection(UP);
						moveTo = -dyc;
					} else {
						setDirection(DOWN);
						moveTo = dyc;
					}
					moved = true;
				}
				break;
				
			default:
				moved = false;
				break;
		}
		return moved;
	}	
	
	/**
	 * Move character (to direction).
	 * Speed is by default.
	 * 
	 * @param direction - DOWN, UP, LEFT or RIGHT
	 * @return true if moved
	 */
	public boolean move(int direction) {
		// The default step is a quarter of a tile.
		return move(direction, GameMap.TILE_WIDTH / 4);
	}
	
	// -------------------------------------------------------------------------------------
	
	/**
	 * Get current animation frames count.
	 * 
	 * @return frames count
	 */
	protected int getFramesCount() {
		return Engine.getImageFrames(imageFrontIndex + direction - 1);
	}	
	
	/**
	 * Get game map.
	 * 
	 * @return game map
	 */
	protected static GameMap getMap() {
		return Application.game.map;
	}
	
	/**
	 * Is field available for character.
	 * 
	 * @param x - x position (pixels)
	 * @param y - y position (pixels)
	 * @return true if available
	 */
	protected boolean isFieldAvailC(int x, int y) {
		boolean available = true;
		GameMap map = getMap();
		int fx = map.getFieldX(x);
		int fy = map.getFieldY(y);
		// The character's own field always counts as available. Dynamite under it therefore never
		// traps it.
		if ((fx != getFieldX()) || (fy != getFieldY())) {
			if (!map.isFieldFree(fx, fy)) {
				available = false;
			} else if (Application.game.isDynamiteOnField(fx, fy)) {
				available = false;
			}
		}
		return available;
	}
	
	/**
	 * Is field available for character.
	 * 
	 * @param fx  - field x
	 * @param fy  - field y
	 * @param fly - is character flying
	 * @return true if available
	 */
	protected boolean isFieldAvail(int fx, int fy, boolean fly) {
		boolean available = true;
		if ((fx != getFieldX()) || (fy != getFieldY())) {
			boolean mapFieldFree = getMap().isFieldFree(fx, fy);
			if (fly) {
				// Flying characters may also enter brick fields, and dynamite never blocks them.
				available = (mapFieldFree || getMap().isFieldBrick(fx, fy));
			} else {
				if (!mapFieldFree) {
					available = false;
				} else if (Application.game.isDynamiteOnField(fx, fy)) {
					available = false;
				}
			}
		}
		return available;
	}
	
	/**
	 * Is field available for character.
	 * 
	 * @param fx - field x
	 * @param fy - field y
	 * @return true if available
	 */
	protected boolean isFieldAvail(int fx, int fy) {
		return isFieldAvail(fx, fy, false);
	}
	
	// -------------------------------------------------------------------------------------
	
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
	
	// -------------------------------------------------------------------------------------
	
	/** 
	 * @return x position
	 */
	public int getX() {
		return x;
	}
	
	/** 
	 * @return y position
	 */
	public int getY() {
		return y;
	}
	
	/** 
	 * Set character position 
	 * 
	 * @param x - x 
	 * @param y - y
	 */
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Is character moving
	 * 
	 * @return true if moving
	 */
	public boolean isMoving() {
		return moveTo != 0;
	}
	
	// -------------------------------------------------------------------------------------
	
	/**
	 * Save current state to data stream.
	 * 
	 * @param dos
	 * @throws IOException
	 */
	public void save(DataOutputStream dos) throws IOException {
		dos.writeInt(x);
		dos.writeInt(y);
		dos.writeByte(direction);
		dos.writeByte(frame);
		dos.writeShort(time);
		dos.writeShort(speed);
		// moveTo and frame are stored as signed bytes. They load back unchanged only within
		// -128..127.
		dos.writeByte(moveTo);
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
		direction = dis.readByte();
		frame = dis.readByte();
		time = dis.readShort();
		speed = dis.readShort();
		moveTo = dis.readByte();
	}	
	
	// -------------------------------------------------------------------------------------
	
	/**
	 * @return first front image index
	 */
	protected abstract int getImageFrontId();
}
