/*
 * Declares the data a resource set must supply, all as arrays. These cover constant strings,
 * integers and floats, a type code and an index per resource, image and sound file names, and
 * tables of font metrics, sprite geometry, image indexes and frames.
 */
package gallazo.engine;

public interface ResourceManifest {
	
	/////////////////////////////////////
	// constants
	/////////////////////////////////////	

	public static final byte RES_TYPE_NONE  = 0;
	/**
	 * These are byte codes, the same type as the elements returned by getResourceTypes.
	 */
	public static final byte RES_TYPE_IMAGE = 1;
	public static final byte RES_TYPE_FONT  = 2;
	public static final byte RES_TYPE_SOUND = 3;
	public static final byte RES_TYPE_INT   = 4;
	public static final byte RES_TYPE_FLOAT = 5;	
	public static final byte RES_TYPE_STR   = 6;	

	/**
	 * These are int codes, the same type as the elements returned by getSoundType.
	 */
	public static final int SOUND_TYPE_UNDEFINED = 0;
	public static final int SOUND_TYPE_SFX = 1;
	public static final int SOUND_TYPE_MUSIC = 2;


	/////////////////////////////////////
	// methods
	/////////////////////////////////////
	public String[] getStrings();
	public int[] getIntegers();
	public float[] getFloats();
	
	public byte[] getResourceTypes();
	public short[] getResourceIndexes();
	
	public String[] getImageFileNames();
	public int[] getImageFileIndexes();
	
	public String[] getSoundFileNames();
	public int[] getSoundFileIndexes();
	public int[] getSoundType();
	public int[] getSoundLoop();
	
	public int[][] getFontCharPosX();
	public int[][] getFontCharWidth();	
	public char[][] getFontData();
	public int[] getFontImageIndexes();	
	public int[] getFontBaseLine();
	public int[] getFontDistance();
	public int[] getFontHeight();
	
	public int[] getSpriteOffsetX();
	public int[] getSpriteOffsetY();
	public int[] getSpriteAnchorX();
	public int[] getSpriteAnchorY();
	public int[] getSpriteFrameWidth();
	public int[] getSpriteFrameHeight();	
	public int[] getSpriteWidth();
	public int[] getSpriteHeight();
	public int[] getSpriteImageIndexes();
	public short[][][] getSpriteFrames();

}
