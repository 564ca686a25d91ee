package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;
import gallazo.zomberman.Application;

/**
 * Bonus item class.
 */
public class BonusItem {

	public static final int TYPE_ARMOR_BLUE			= 0;
	public static final int TYPE_ARMOR_RED			= 1;
	public static final int TYPE_DYNAMITE			= 2;
	public static final int TYPE_EXPLOSION			= 3;
	public static final int TYPE_LIVE				= 4;
	public static final int TYPE_MASK				= 5;
	public static final int TYPE_REMOTE				= 6;
	public static final int TYPE_SAFE_BRONZE		= 7;
	public static final int TYPE_SAFE_SILVER		= 8;
	public static final int TYPE_SAFE_GOLD			= 9;
	public static final int TYPE_SPEED				= 10;
	public static final int TYPE_TELEPORT			= 11;
	public static final int TYPE_EXIT				= 12;
	public static final int TYPE_KEY				= 13;
	
	private static final int FRAMES_COUNT = 6;
	private static final int ANIMATION_TIME = 150;
	
	/** x coord */
	int x;
	
	/** y coord */
	int y;
	
	/** Item type */
	int type;

	/** Animation time */
	private int time;
	
	// ----------------------------------------------------------------------------------------------------
	
	/**
	 * Constructor
	 * 
	 * @param x - x coord (field)
	 * @param y - y coord (field)
	 * @param type - item type
	 */
	public BonusItem(int x, int y, int type) {
		GameMap map = Application.game.map;
		// The arguments are field indices; the item stores the pixel coordinates of that field,
		// and getFieldX/Y convert them back.
		this.x = map.getFieldCoordX(x);
		this.y = map.getFieldCoordY(y);
		this.type = type;
		// -1 marks the item as hidden. update() and draw() skip it until show() sets time to 0.
		this.time = -1;
	}
	
	/**
	 * Constructor.
	 * Load from data stream.
	 * 
	 * @param dis
	 * @throws IOException
	 */
	public BonusItem (DataInputStream dis) throws IOException {
		load(dis);
	}
	
	// ----------------------------------------------------------------------------------------------------

	public void update(int dt) {
		if (time >= 0) {
			time += dt;
			// Keeps time within one 6 * 150 = 900 ms loop, so time / ANIMATION_TIME in draw() is
			// always a frame from 0 to 5.
			time %= FRAMES_COUNT * ANIMATION_TIME;
		}
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	/**
	 * Draw item.
	 * 
	 * @param mapX - map X offset
	 * @param mapY - map Y offset
	 */
	public void draw(int mapX, int mapY) {
		if (time >= 0) {
			int x0 = x - mapX;
			int y0 = y - mapY;
			
			GameMap map = Application.game.map;
			// Culls items more than 40 pixels outside the map area. The bounds are taken from the
			// map size, not from the view.
			if ((x0 >= -40) && (y0 >= -40) &&
			    (x0 <= map.widthPixels + 40) && (y0 <= map.heightPixels + 40)) {
				// The bitmap id is offset by the item type, so the TYPE_ constants must keep their
				// order and stay contiguous.
				Engine.drawBitmapFrame(50 + type, x0, y0, time / ANIMATION_TIME);
			}
		}
	}
	
	// ----------------------------------------------------------------------------------------------------

	/**
	 * Show bonus item.
	 * 
	 * @param explosionFieldX - x coord of explosion field
	 * @param explosionFieldY - y coord of explosion field
	 * @return true if item is shown
	 */
	public boolean show(int explosionFieldX, int explosionFieldY) {
		boolean shown = false;
		GameMap map = Application.game.map;
		// Only a hidden item lying on the exploded field is revealed. An item that is already
		// shown returns false.
		if ((map.getFieldX(x) == explosionFieldX) && (map.getFieldY(y) == explosionFieldY) &&
		    (time < 0)) {
			time = 0;
			shown = true;
		}
		return shown;
	}
	
	/**
	 * Show (start animation) bonus item.
	 */
	public void show() {
		time = 0;
	}
	
	// ----------------------------------------------------------------------------------------------------
	
	/**
	 * Get item x field
	 * @return x field
	 */
	public int getFieldX() {
		return Application.game.map.getFieldX(x);
	}
	
	/**
	 * Get item y field
	 * @return y field
	 */
	public int getFieldY() {
		return Application.game.map.getFieldY(y);
	}
	
	// ----------------------------------------------------------------------------------------------------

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
		// time is stored as a short. The hidden value -1 and the 0..899 animation range both load
		// back unchanged.
		dos.writeShort(time);
	}

	/**
	 * Load current state from data stream.
	 * 
	 * @param dis
	 * @throws IOException
	 */
	public void load(DataInputStream dis) throws IOException {
		// Must read the fields in the same order and widths that save() writes them.
		x = dis.readInt();
		y = dis.readInt();
		type = dis.readByte();
		time = dis.readShort();
	}
}
