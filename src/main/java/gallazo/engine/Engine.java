/*
 * Loads, caches, draws and plays the resources described by a ResourceManifest, behind one static
 * API for sprites, bitmap fonts, sound effects, music, strings and numbers. Every public resource
 * id goes through the manifest's resource-index table to a per-type index, and sprites and fonts
 * then map to an image slot in the shared bitmap cache. setManifest must be called first; it sizes
 * the caches and runs init, and setGraphics must supply a canvas before any drawing or clipping.
 * Drawing methods load a missing bitmap on demand. Effects go through a SoundPool and music
 * through one MediaPlayer per sound index.
 */
package gallazo.engine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Engine
{
	private static final boolean DEBUG = true;
	/**
	 * Parallel arrays in the manifest, indexed by resource id and then by per-type index, drive
	 * every lookup here, so it must be set before any other call.
	 */
	private static ResourceManifest 	man;
	/**
	 * Every drawing and clip method draws on this canvas.
	 */
	private static Canvas 				canvas;
	/**
	 * Decoded bitmaps indexed by image slot. Several sprites and fonts can map to the same slot
	 * and share one bitmap, and a null slot means not loaded yet.
	 */
	private static Bitmap[] 			images;
	private static SoundPool 			soundPool;
	private static MediaPlayer[] 		musicMediaPlayers;
	private static AudioManager			audioManager;
	private static Vibrator				vibrator;		
	private static Paint				paint = new Paint();
	/**
	 * SoundPool sample ids per sound index; null until loadSound loads that effect.
	 */
	private static Integer[] 			soundIds;
	/**
	 * Stream id of the latest play of each effect, kept so stopSound and destroy can stop it.
	 */
	private static Integer[]			playedSounds;			
	/**
	 * -1 until setFont is called, and every text method indexes with it, so a font must be set
	 * before drawing or measuring text.
	 */
	private static int          		currentFont = -1;
	private static boolean 				vibroEnabled = true;
	private static boolean 				soundEnabled = true;
	private static boolean 				musicEnabled = true;
	/**
	 * Scratch rectangles that each bitmap and glyph draw overwrites completely before
	 * Canvas.drawBitmap reads them.
	 */
	private static Rect 				rectSrc = new Rect();
	private static Rect 				rectDest = new Rect();
	private static Random 				rnd = new Random(System.currentTimeMillis()); 
	/**
	 * Caps how many effect streams the SoundPool plays at once.
	 */
	private static int					SOUND_POOL_MAX_STREAMS = 4;
	private static int 					screenDensity;
	public  static final int				ALIGN_LEFT  = 0;	
	public  static final int				ALIGN_RIGHT = 1;
	public  static final int				ALIGN_CENTER= 2;
	public  static final int				PLATFORM_ANDROID = 1;
	public  static final int				PLATFORM_BLACKBERRY = 2;
	public  static final int				PLATFORM_J2ME = 3;
	/**
	 * Created lazily by getSoundDuration, keyed by resource id, value in milliseconds.
	 */
	private static Map<Integer, Integer>	mapSoundsDuration;
	
	public static void setGraphics(Canvas g)
	{	
		canvas = g;
	}
	
	public static final int getPlatform()
	{
		return PLATFORM_ANDROID;
	}
	
	/**
	 * The image cache is reallocated only when the image count changes; the loop below clears it
	 * either way, so bitmaps from an earlier manifest are dropped and reloaded on demand.
	 */
	public static void setManifest(ResourceManifest manifest)
	{
		man = manifest;
		
		int imagesCnt = manifest.getImageFileIndexes().length;
		
		if (images == null || images.length != imagesCnt)
			images = new Bitmap[imagesCnt];	
		
        for (int i=0; i<images.length; i++)
        {
        	images[i] = null;
        }
        
		init();
	}
	
	public static ResourceManifest getManifest()
    {
        return man;
    }
	
	/**
	 * Reads AbstractApplication.activity, so the activity must exist before setManifest. The
	 * SoundPool and AudioManager are created only when the manifest lists sounds; playSound(int)
	 * reads audioManager.
	 */
	private static void init()
	{
		vibrator = (Vibrator) AbstractApplication.activity.getSystemService(Context.VIBRATOR_SERVICE);
		
		DisplayMetrics metrics = new DisplayMetrics(); 
		AbstractApplication.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenDensity = metrics.densityDpi;
		
		int soundsCnt = man.getSoundFileIndexes().length;
		
		if (soundsCnt > 0)
		{
			// Any pool from an earlier manifest is released before the new one replaces it, which
			// frees its samples.
			if (soundPool != null) soundPool.release();
			soundPool = new SoundPool(SOUND_POOL_MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
			audioManager = (AudioManager) AbstractApplication.activity.getSystemService(Context.AUDIO_SERVICE);
		}
		
		// Both sound tables are rebuilt on every init, so earlier sample and stream ids are
		// forgotten.
		soundIds 	 = new Integer[soundsCnt];
		playedSounds = new Integer[soundsCnt];
		
		if (musicMediaPlayers == null || musicMediaPlayers.length != soundsCnt)
			musicMediaPlayers = new MediaPlayer[soundsCnt];
	}
	
	public static void enableVibro(boolean val)
    {
		vibroEnabled = val;
    }
	
	public static boolean isVibroEnabled()
    {
		return vibroEnabled;
    }
	
	public static void enableSound(boolean val)
    {
		soundEnabled = val;
    }
	
	public static boolean isSoundEnabled()
    {
		return soundEnabled;
    }
	
	public static void enableMusic(boolean val)
    {
		musicEnabled = val;
    }
	
	public static boolean isMusicEnabled()
    {
        return musicEnabled;
    }
	
	/**
	 * Paint alpha ranges over 0 to 255 and applies to every later draw. setColor sets a full-alpha
	 * colour on the same paint, which resets this value to 255.
	 */
	public static void setAlpha(int val)
	{
		paint.setAlpha(val);
	}
	
	public static int getAlpha()
	{
		 return paint.getAlpha();
	}
	

	//**************************************** Handling 

	
	public static void loadResource(int resId)
	{
		// Loads one resource by public id. Sprites and fonts decode their image slot only when it
		// is empty, so loading a second sprite that shares a slot reuses the bitmap. Sounds are
		// reloaded on every call.
		int index = man.getResourceIndexes()[resId];
		
	    switch (man.getResourceTypes()[resId]) 
	    {
	        case ResourceManifest.RES_TYPE_IMAGE:
	        	{
	        		int imageIndex = man.getSpriteImageIndexes()[index];
	        		
	        		if (images[imageIndex] == null) 
	        		{	        			
	        			images[imageIndex] = loadBitmap(man.getImageFileIndexes()[imageIndex]);
	        		}
	        	}
	        	break;
	        	
	        case ResourceManifest.RES_TYPE_FONT:
	        	{
	        		// Font ids use the font table to find their image slot, which lives in the
	        		// same images array as sprites.
	        		index = man.getFontImageIndexes()[index];
	        		if (images[index] == null) 
	        		{
	        			images[index] = loadBitmap(man.getImageFileIndexes()[index]);
	        		}        		
	        	}
	        	break;
	        	
	        case ResourceManifest.RES_TYPE_SOUND:
	        	loadSound(index);
	            break;
	            
	        default:
	            break;
	    }
	}
	
	
	public static void unloadResource(int resId)
	{
		// Unloading a sprite or font clears its whole image slot, so any other sprite or font
		// mapped to that slot reloads its bitmap on its next draw.
		int index = man.getResourceIndexes()[resId];
		
		switch (man.getResourceTypes()[resId]) 
	    {
	        case ResourceManifest.RES_TYPE_IMAGE:
	        	{
	        		index = man.getSpriteImageIndexes()[index];
	        		images[index] = null;
	        	}
	        	break;
	        	
	        case ResourceManifest.RES_TYPE_FONT:
	        	{
	        		index = man.getFontImageIndexes()[index];	        		
	        		
	        		images[index] = null;
	        	}
	        	break;
	        	
	        case ResourceManifest.RES_TYPE_SOUND:
	            unloadSound(index);
	            break;
	            
	        default:
	            break;
	    }
	}
	
	
	private static void loadSound(int index)
	{
		// Music gets a prepared MediaPlayer from a raw resource. Effects go to the SoundPool,
		// whose load decodes in the background, so a play right after loading can get stream id 0,
		// which playSound reports as failure.
		int type = man.getSoundType()[index];
		int fileIndex = man.getSoundFileIndexes()[index];
		
		// music is played through MediaPlayer
		if (type == ResourceManifest.SOUND_TYPE_MUSIC)
		{
			musicMediaPlayers[index] = MediaPlayer.create(AbstractApplication.activity, fileIndex);
			musicMediaPlayers[index].setAudioStreamType(AudioManager.STREAM_MUSIC);
		}
		else
		{
			soundIds[index] = soundPool.load(AbstractApplication.activity, fileIndex, 1); 	
		}
		
	}
	
	
	private static void unloadSound(int index)
	{
		// The slot is nulled whether or not it held anything, which keeps isResourceLoaded in
		// step.
		if (man.getSoundType()[index] == ResourceManifest.SOUND_TYPE_MUSIC)
		{
			if (musicMediaPlayers[index] != null) musicMediaPlayers[index].release();
			musicMediaPlayers[index] = null;
		}
		else
		{
			if (soundIds[index] != null) soundPool.unload(soundIds[index]);
			soundIds[index] = null;
		}
		
	}
	
	
	public static boolean isResourceLoaded(int resId)
	{
		// A resource type outside the three handled cases reports false, and loadResource does
		// nothing for such a type.
		boolean loaded = true;
		
		int index = man.getResourceIndexes()[resId];
		
		switch (man.getResourceTypes()[resId]) 
	    {
	        case ResourceManifest.RES_TYPE_IMAGE:
	        	{
	        		int imageIndex = man.getSpriteImageIndexes()[index];
	        		if (images[imageIndex] == null) loaded = false;
	        	}
	        	break;
	        	
	        case ResourceManifest.RES_TYPE_FONT:
	        	{
	        		index = man.getFontImageIndexes()[index];
	        		if (images[index] == null) loaded = false;
	        	}
	        	break;
	        	
	        case ResourceManifest.RES_TYPE_SOUND:
	            if (man.getSoundType()[index] == ResourceManifest.SOUND_TYPE_MUSIC)
	            {
	            	if (musicMediaPlayers[index] == null) loaded = false;
	            	break;
	            }
	            else
	            {
	            	if (soundIds[index] == null) loaded = false;
	            	break;
	            }
	        default:
	        	loaded = false;
	            break;
	    }
		
		return loaded;
	}
	
	
	public static final void loadAllResources()
	{	
		// Each resource id is visited once, and those already loaded are skipped.
		for (int i = 0; i < man.getResourceTypes().length; i++)
		{
			if (!isResourceLoaded(i))
				loadResource(i);
		}
	}
	
	
	public static final void loadResources(int resources[])
	{	
		for (int i = 0; i < resources.length; i++)
		{
			int res = resources[i];
			
			if (!isResourceLoaded(res))
				loadResource(res);
		}
	}


	public static final void loadAllResourcesExcept(int resources[])
	{
		// Each id is checked against the whole exclusion list, so the cost is resource count times
		// list length.
		boolean res;
		
		for (int i = 0; i < man.getResourceTypes().length; i++)
		{
			res = false;
			
			for (int j = 0; j < resources.length; j++)
				if (i == resources[j])
					res = true;
			
			if (!isResourceLoaded(i) && !res)
				loadResource(i);
		}
		
	}

	
	public static final int getImageFrames(int index)
	{	
		// Explicit frame tables give the count directly. Otherwise the image is split into a grid:
		// a 128x64 image with 32x32 frames gives 4 * 2 = 8, and a zero frame size means one frame
		// along that axis.
		int realIndex = man.getResourceIndexes()[index];
		
		int n = 0;
		
		short frames[][] = man.getSpriteFrames()[realIndex];
		
		if (frames != null)
		{
			n = frames.length;
		}
		else
		{			
			int imageIndex = man.getSpriteImageIndexes()[realIndex];
			if (images[imageIndex] == null) loadResource(index);			
			int w = images[imageIndex].getWidth();
			int h = images[imageIndex].getHeight();
			
			int fw = man.getSpriteFrameWidth()[realIndex];
			int fh = man.getSpriteFrameHeight()[realIndex];
			
			if (fw == 0) fw = w;
			if (fh == 0) fh = h;
			
			n = (w / fw) * (h / fh); 
		}
		return n;
	}
	
	
	public static final int getImageWidth(int index)
	{	
		int w;
		
		// Width falls back from frame width to sprite width to the decoded bitmap's width; only
		// the last step loads the image.
		int realIndex = man.getResourceIndexes()[index];
		
		w = man.getSpriteFrameWidth()[realIndex];
		
		if (w > 0) 
			return w;
		
		w = man.getSpriteWidth()[realIndex];
		
		if (w > 0) 
			return w;
		
		int imageIndex = man.getSpriteImageIndexes()[realIndex];
		
		if (images[imageIndex] == null) loadResource(index);
		
		return images[imageIndex].getWidth();
	}
	
	
	
	public static final int getImageHeight(int index)
	{	
		int h;
		
		int realIndex = man.getResourceIndexes()[index];
		
		h = man.getSpriteFrameHeight()[realIndex];
		
		if (h > 0) 
			return h;
		
		h = man.getSpriteHeight()[realIndex];
		
		if (h > 0) 
			return h;
		
		int imageIndex = man.getSpriteImageIndexes()[realIndex];
		
		if (images[imageIndex] == null) loadResource(index);
		
		return images[imageIndex].getHeight();
	}
	
	
	public static final int getImageAnchorX(int index)
	{
		int realIndex = man.getResourceIndexes()[index];
		// The anchor is the point of the sprite placed at the draw position; drawing and hit tests
		// subtract it.
		return man.getSpriteAnchorX()[realIndex];
	}
	
	
	public static final int getImageAnchorY(int index)
	{
		int realIndex = man.getResourceIndexes()[index];
		return man.getSpriteAnchorY()[realIndex];
	}
	//****************************************  Drawing

	
	public static final void setColor(int rgb)
	{
		// The high byte is forced to 0xff, so colours are always opaque. Because Paint.setColor
		// carries alpha, this also undoes any earlier setAlpha.
		paint.setColor(0xff000000 | rgb); 
	}
	
	public static void fillRect(int x, int y, int width, int height)
	{		
		canvas.drawRect(x, y, x + width , y + height, paint);
	}
	
	public static void fillScreen()
	{		
		canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
	}

	public static void fillCircle(int x, int y, int r)
	{		
		canvas.drawCircle(x, y, r, paint);
	}

	
	public static void drawLine(int x, int y, int width, int height)
	{		
		// The last two arguments go to Canvas.drawLine as the end point's coordinates.
		canvas.drawLine(x, y, width , height, paint);
	}
	
	
	public static void drawBitmap(int index, int x, int y)
	{
		// Draws the sprite's whole rectangle at its native size. Its source rectangle starts at
		// the sprite's offset inside the image, so one image can hold several sprites side by
		// side.
		int realIndex = man.getResourceIndexes()[index];
		int imageIndex = man.getSpriteImageIndexes()[realIndex];
		
		if (images[imageIndex] == null) 
		{
			loadResource(index);
		}
		
		int xx = x - man.getSpriteAnchorX()[realIndex];
		int yy = y - man.getSpriteAnchorY()[realIndex];
		
		int w = man.getSpriteWidth()[realIndex];
		
		// A zero manifest size means the sprite spans the whole bitmap along that axis.
		if (w == 0) w = images[imageIndex].getWidth();
		
		int h = man.getSpriteHeight()[realIndex];
		
		if (h == 0) h = images[imageIndex].getHeight();
		
		int fx = man.getSpriteOffsetX()[realIndex];
		int fy = man.getSpriteOffsetY()[realIndex];
		
		rectSrc.left   = fx;
		rectSrc.top    = fy;
		rectSrc.right  = rectSrc.left + w;
		rectSrc.bottom = rectSrc.top  + h;
		
		rectDest.left   = xx;
		rectDest.top    = yy;
		rectDest.right  = xx + w;
		rectDest.bottom = yy + h;
		
		canvas.drawBitmap(images[imageIndex], rectSrc, rectDest, paint);
	}
	
	
	public static void drawBitmap(int index)
	{
		drawBitmap(index, 0, 0);
	}
	
	
	public static void drawBitmapFrame(int index, int x, int y, int frame)
	{
		// Frame data selects a sub-rectangle inside the sprite's region, which is then drawn 1:1
		// at the anchored position.
		int realIndex = man.getResourceIndexes()[index];
		int imageIndex = man.getSpriteImageIndexes()[realIndex];
		
		if (images[imageIndex] == null) 
		{
			loadResource(index);
		}
		
		int xx = x - man.getSpriteAnchorX()[realIndex];
		int yy = y - man.getSpriteAnchorY()[realIndex];
		
		int frameW = man.getSpriteFrameWidth()[realIndex];
		int frameH = man.getSpriteFrameHeight()[realIndex];
		
		int fx;
		int fy;
		
		short frames[][] = man.getSpriteFrames()[realIndex];
		
		// sprite has explicit frames: x, y, width, height, shiftX, shiftY
		if (frames != null)
		{
			
			// A frame past the end of the explicit table is logged and nothing is drawn.
			if (frame >= frames.length)
			{	
				Logger.msg("!!!! ERROR in drawBitmapFrame() for image " + index + " frame number = " + frame);
				return;
			}
			
			short frameData[] = frames[frame];
			
			fx = frameData[0];
			fy = frameData[1];
			frameW = frameData[2];
			frameH = frameData[3];
			
			// Explicit frames carry per-frame shifts that move the draw position further, so
			// trimmed frames still line up.
			xx -= frameData[4];
			yy -= frameData[5];
		}
		else
		{
			int w = man.getSpriteWidth()[realIndex];
			if (w <= 0) w = images[imageIndex].getWidth();
			
			if (frameW <= 0) frameW = w;
			
			int h = man.getSpriteHeight()[realIndex];
			if (h <= 0) h = images[imageIndex].getHeight();
			
			if (frameH <= 0) frameH = h;
			
			// Grid frames count left to right and then top to bottom. For a 128-pixel-wide sprite
			// with 32-pixel frames there are 4 per row, so frame 6 is column 2, row 1, at fx 64,
			// fy one frame height.
			int framesXcount = w / frameW;
			
			int frameXInd = frame % framesXcount;
			int frameYInd = frame / framesXcount;
			
			fx = frameXInd * frameW;
			fy = frameYInd * frameH;
		}
				
		
		// Frame coordinates are relative to the sprite's offset inside the shared image.
		rectSrc.left   = man.getSpriteOffsetX()[realIndex] + fx;
		rectSrc.top    = man.getSpriteOffsetY()[realIndex] + fy;
		rectSrc.right  = rectSrc.left + frameW;
		rectSrc.bottom = rectSrc.top  + frameH; 
		
		rectDest.left   = xx;
		rectDest.top    = yy;
		rectDest.right  = xx + frameW;
		rectDest.bottom = yy + frameH;
		
		canvas.drawBitmap(images[imageIndex], rectSrc, rectDest, paint);
	}
	
	
	public static void drawScaledBitmap(int index, int x, int y, int width, int height)
	{
		// Stretches the full sprite rectangle into width x height. The anchor is scaled by the
		// same ratio: anchor x 16 on a 32-wide sprite drawn 64 wide moves the left edge 32 to the
		// left.
		int realIndex = man.getResourceIndexes()[index];
		int imageIndex = man.getSpriteImageIndexes()[realIndex];
		
		if (images[imageIndex] == null) 
		{
			loadResource(index);
		}
		
		int w = man.getSpriteWidth()[realIndex];
		
		if (w == 0) w = images[imageIndex].getWidth();
		
		int h = man.getSpriteHeight()[realIndex];
		
		if (h == 0) h = images[imageIndex].getHeight();
		
		int xx = x - (man.getSpriteAnchorX()[realIndex] * width / w);
		int yy = y - (man.getSpriteAnchorY()[realIndex] * height / h);
		
		int fx = man.getSpriteOffsetX()[realIndex];
		int fy = man.getSpriteOffsetY()[realIndex];
		
		rectSrc.left   = fx;
		rectSrc.top    = fy;
		rectSrc.right  = rectSrc.left + w;
		rectSrc.bottom = rectSrc.top  + h;
		
		rectDest.left   = xx;
		rectDest.top    = yy;
		rectDest.right  = xx + width;
		rectDest.bottom = yy + height;
		
		canvas.drawBitmap(images[imageIndex], rectSrc, rectDest, paint);
	}
	
	
	public static void drawRotatedBitmap(int index, int x, int y, float angle, int rotpointX, int rotpointY)
	{
		// save and restore bracket the rotation, so later draws are not rotated.
		canvas.save();
		canvas.rotate(angle, rotpointX, rotpointY);
		
		drawBitmap(index, x, y);
		
		canvas.restore();
	}
	
	public static void drawRotatedBitmap(int index, int x, int y, float angle)
	{
		// Rotates about the draw position itself.
		drawRotatedBitmap(index, x, y, angle, x, y);
	}
	
	public static void drawRotatedBitmapFrame(int index, int frame, int x, int y, float angle, int rotpointX, int rotpointY)
	{
		canvas.save();
		canvas.rotate(angle, rotpointX, rotpointY);
		
		drawBitmapFrame(index, x, y, frame);
		
		canvas.restore();
	}
	
	public static void drawRotatedBitmapFrame(int index, int frame, int x, int y, float angle)
	{
		drawRotatedBitmapFrame(index, frame, x, y, angle, x, y);
	}
	
	
	public static void drawScaledRotatedBitmap(int index, int x, int y, int width, int height, float angle, int rotpointX, int rotpointY)
	{
		// Same scaling and anchoring as drawScaledBitmap, with the rotation applied only around
		// this single draw.
		int realIndex = man.getResourceIndexes()[index];
		int imageIndex = man.getSpriteImageIndexes()[realIndex];
		
		if (images[imageIndex] == null) 
		{
			loadResource(index);
		}
		
		int w = man.getSpriteWidth()[realIndex];
		
		if (w == 0) w = images[imageIndex].getWidth();
		
		int h = man.getSpriteHeight()[realIndex];
		
		if (h == 0) h = images[imageIndex].getHeight();
		
		int xx = x - (man.getSpriteAnchorX()[realIndex] * width / w);
		int yy = y - (man.getSpriteAnchorY()[realIndex] * height / h);
		
		
		int fx = man.getSpriteOffsetX()[realIndex];
		int fy = man.getSpriteOffsetY()[realIndex];
		
		rectSrc.left   = fx;
		rectSrc.top    = fy;
		rectSrc.right  = rectSrc.left + w;
		rectSrc.bottom = rectSrc.top  + h;
		
		rectDest.left   = xx;
		rectDest.top    = yy;
		rectDest.right  = xx + width;
		rectDest.bottom = yy + height;
		
		canvas.save();
		canvas.rotate(angle, rotpointX, rotpointY);
		
		canvas.drawBitmap(images[imageIndex], rectSrc, rectDest, paint);
		
		canvas.restore();
	}
	
	public static void drawScaledRotatedBitmap(int index, int x, int y, int width, int height, float angle)
	{
		drawScaledRotatedBitmap(index, x, y, width, height, angle, x, y);
	}
	
	
	public static void scaleImage(int resId, int newWidth, int newHeight)
	{
		// Replaces the cached bitmap with a scaled copy. Draws that take the size from nonzero
		// manifest values still use those values. An unload followed by a load decodes the
		// original size again.
		int realIndex = man.getResourceIndexes()[resId];
		int imageIndex = man.getSpriteImageIndexes()[realIndex];
		if (images[imageIndex] == null) loadResource(resId);
		
		if (images[imageIndex] != null)
		{
			images[imageIndex] = Bitmap.createScaledBitmap(images[imageIndex], newWidth, newHeight, true); 
		}
	}
	
	
	public static void vibrate(int duration)
	{
		// Duration is in milliseconds; the call does nothing while vibration is disabled.
		if (vibroEnabled) vibrator.vibrate(duration);
	}
	
	
	private static final Bitmap loadBitmap(int resourceId)
    {		
		// inScaled false keeps the stored pixel size instead of scaling by density bucket, so
		// manifest sizes and offsets match the decoded pixels.
		Resources res = AbstractApplication.activity.getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false; //do not scale by density
		options.inDensity = screenDensity;
		return BitmapFactory.decodeResource(res, resourceId, options);
    }
	
	
	
	public static final boolean playSound(int soundId, float volume)
	{
		// Returns true when a sound is skipped because its category is disabled, so a false result
		// means only a failed play.
		boolean success = true;
		
		int index = man.getResourceIndexes()[soundId];
		int type = man.getSoundType()[index];
		
		if ((!soundEnabled && type == ResourceManifest.SOUND_TYPE_SFX) || (!musicEnabled && type == ResourceManifest.SOUND_TYPE_MUSIC))
		{
			return true;
		}
		
		int loops = man.getSoundLoop()[index];
		
		if (type == ResourceManifest.SOUND_TYPE_MUSIC)
		{
			// The old player is released and the slot cleared first, so the null check below always
			// creates a new MediaPlayer, and music restarts from the beginning on each call.
			if (musicMediaPlayers[index] != null) musicMediaPlayers[index].release();
			musicMediaPlayers[index] = null;
			
			if (musicMediaPlayers[index] == null) loadResource(soundId);
				
			// For music, only a manifest loop count of 1 plays once; any other value, 0 included,
			// loops forever.
			musicMediaPlayers[index].setLooping(loops != 1);
			musicMediaPlayers[index].start();
			
			success = musicMediaPlayers[index].isPlaying();
		}
		else
		{
			if (soundIds[index] == null) loadResource(soundId);
			
			// SoundPool counts extra repeats, with 0 meaning play once and -1 meaning forever. A
			// manifest count of 3 becomes 2 (three plays), and 1 or 0 both give a single play.
			if (loops >= 1) --loops; 
			int streamId = soundPool.play(soundIds[index], volume, volume, 1, loops, 1f);
					
			// Only the latest stream is remembered, so stopSound stops the newest play of an
			// effect and not earlier overlapping ones.
			playedSounds[index] = streamId;
			
			if (streamId == 0) success = false;
		}
		
		return success;
	}
	
	
	public static final boolean playSound(int soundId)
	{
		// Volume is the music stream's current level as a fraction of its maximum, for example 7 /
		// 15 = 0.47, applied to both channels.
		float curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float volume = curVolume / maxVolume;
		
		return playSound(soundId, volume);
	}
	
	
	public static final void stopSound(int soundId)
	{
		// Effects stop their last recorded stream. Music is stopped only while playing, and the
		// catch covers exceptions the MediaPlayer may throw.
		int index = man.getResourceIndexes()[soundId];
		
		if (man.getSoundType()[index] == ResourceManifest.SOUND_TYPE_SFX)
		{
			Integer sId = playedSounds[index];
			
			if (sId != null)
			{
				soundPool.stop(sId);
			}
		}
		else
		{
			try
			{
				if (musicMediaPlayers[index] != null && musicMediaPlayers[index].isPlaying()) musicMediaPlayers[index].stop();
			}
			catch(Exception ex)
			{
				Log.e("sound", "" + ex);
			}			
		}
	}
	
	
	public static void destroy()
	{		
		// Stops every recorded effect stream, then stops and releases every music player. The stop
		// sits in its own try so a throwing stop still reaches release.
		for (int i = 0; i < playedSounds.length; i++)
		{
			Integer sId = playedSounds[i];
			
			if (sId != null)
			{
				soundPool.stop(sId);
			}
		}
		
		for (int i = 0; i < musicMediaPlayers.length; i++)
		{
			if (musicMediaPlayers[i] != null)
			{
				try
				{
					musicMediaPlayers[i].stop();
				}
				catch (Exception e) {}
				
				musicMediaPlayers[i].release();
			}
		}
	}

		
	public static void setFont(int fontResId)
	{
		// Stores a public resource id; the text methods look it up through the resource-index
		// table.
		currentFont = fontResId;
	}
	
	
	private static final int getCharIndex(char ch)
	{
		// Font data lists (count, first char) pairs ended by a 0, then single chars. With
		// {3,'a',2,'x',0,'!','?'}: a, b, c map to 0 to 2, x and y to 3 and 4, '!' to 5 and '?' to
		// 6. Returns -1 for any other char.
		int pos = 0;
		int index = 0;
		int k = 0;
		
		char chars[] = man.getFontData()[man.getResourceIndexes()[currentFont]];		
				
		while (true)
		{
		     k = chars[pos++];
		     
		     if (k == 0) // end of code ranges, the remaining chars are listed one by one
		     {
		          k = pos;
		          break;
		     }
		     else
		     {
		          char ch2 = chars[pos++];
		          
		          if (ch >= ch2 && ch < ch2 + k)
		          {
		               // Ranges are numbered in order, so a char's index is the count of all
		               // earlier range chars plus its offset in its range.
		               return index + ch - ch2;
		          }
		     }
		     
		     index += k;
		}
		
		//ищём руками если не нашли в диапазоне кодов
		for (; k < chars.length; k++)
		{
		     // After the loop k and pos both point just past the 0, so the first listed char gets
		     // index and each later one the next number.
		     if (chars[k] == ch) return index + k - pos;
		}
		
		return -1;
	}
	
	
	public static final int drawChar(int x, int y, char c)
	{
		// Glyphs sit side by side in one strip starting at the image's top edge, located by
		// per-char x start and width and a shared font height.
		int i = getCharIndex(c);
		
		if (i < 0) return -1; 
		
		int realIndex = man.getResourceIndexes()[currentFont];
		
		int xStart = man.getFontCharPosX()[realIndex][i];
		int width  = man.getFontCharWidth()[realIndex][i];
		int height = man.getFontHeight()[realIndex];
		
		rectSrc.left   = xStart;
		rectSrc.top    = 0;
		rectSrc.right  = xStart + width;
		rectSrc.bottom = height;
		
		rectDest.left   = x;
		rectDest.top    = y;
		rectDest.right  = x + width;
		rectDest.bottom = y + height;
		
		int imageIndex = man.getFontImageIndexes()[realIndex];
		if (images[imageIndex] == null) loadResource(currentFont);
		canvas.drawBitmap(images[imageIndex], rectSrc, rectDest, paint);
		
		// The returned advance adds the font's spacing, so callers move right by width plus
		// distance.
		return width + man.getFontDistance()[realIndex];
	}

	
	public static int getStringWidth(String str)
	{
		// Sums width plus spacing for each known char, trailing spacing included. Glyph widths 5
		// and 6 with spacing 1 give 13. Unknown chars add nothing.
		int realIndex = man.getResourceIndexes()[currentFont];
		int width = 0;
		
		int widths[] = man.getFontCharWidth()[realIndex];
		int distance = man.getFontDistance()[realIndex];
		
		for (int i = str.length() - 1; i >= 0; i--)
		{
			int pos = getCharIndex(str.charAt(i));
			
			if (pos >= 0)
				width += widths[pos] + distance;
				
		}
		
		return width;
		
	}
	
	
	public static final int getFontHeight()
	{
		int realIndex = man.getResourceIndexes()[currentFont];
		
		return man.getFontHeight()[realIndex];
	}


	public static final int getFontHeight(int font)
	{
		int realIndex = man.getResourceIndexes()[font];
		
		return man.getFontHeight()[realIndex];
	}


	public static final int drawString(int x, int y, String str, int align)
	{
		// Right alignment moves the start left by the full width and centre by half: width 40 at x
		// 100 starts at 60 or 80. Returns -1 for an unknown alignment, otherwise the x just past
		// the last drawn char.
		int w = 0;
		
		if (align != ALIGN_LEFT) w = w + getStringWidth(str);
		
		int xx = x;
		
		switch (align)
		{
			case ALIGN_LEFT:
				break;
				
			case ALIGN_RIGHT: 
				xx = xx - w; 
				break;
				
			case ALIGN_CENTER:
				xx = xx - w / 2; 
				break;	
				
			default: 
				return -1;
		}
		
		for (int i = 0; i < str.length(); i++)
		{
			char ch = str.charAt(i);
			
			// drawChar returns -1 for a char the font lacks, which adds no width, as in
			// getStringWidth.
			int charWidth = drawChar(xx, y, ch);
			if (charWidth >= 0) xx += charWidth;
		}
		
		return xx;
	}

	
	public static final int drawString(int x, int y, String str)
	{
		return drawString(x, y, str, ALIGN_LEFT);
	}
	
	
	public static final int getInt(int integer)
    {
		// Numbers and strings are looked up through the resource-index table like every other
		// resource; nothing is loaded.
		int index = man.getResourceIndexes()[integer];
        return man.getIntegers()[index];
    }
	
	
	public static final float getFloat(int flFloat)
    {
        int index = man.getResourceIndexes()[flFloat];
        return man.getFloats()[index];
    }
	
	
	public static final String getStr(int string)
    {
        int index = man.getResourceIndexes()[string];
        return man.getStrings()[index];
    }
	
	
	public static final int randomInt(int max)
	{
		// The remainder has magnitude below max, so after the sign flip the result lies in 0 to
		// max - 1. A max of 0 throws ArithmeticException.
		int r = rnd.nextInt() % max;
	
		if (r < 0) r = -r;
		
		return r;
	}

	
	public static final boolean isPointInBitmapRect(int index, int touchX, int touchY, int imageX, int imageY, int delta)
	{
		// The hit box is the anchored sprite rectangle widened by delta on each side, with
		// inclusive edges. Anchor (8,8), size 16x16 at (100,100), delta 2 accepts x from 90 to
		// 110.
		int realIndex = man.getResourceIndexes()[index];
		
		int xx = imageX - man.getSpriteAnchorX()[realIndex];
		
		if (touchX < xx - delta) return false;
		
		int yy = imageY - man.getSpriteAnchorY()[realIndex];
		
		if (touchY < yy - delta) return false;
		
		if (touchX > xx + getImageWidth(index)  + delta) return false;
		if (touchY > yy + getImageHeight(index) + delta) return false;
		
		return true;
	}
	

	public static final boolean isPointInBitmapRect(int index, int touchX, int touchY, int imageX, int imageY)
	{
		return isPointInBitmapRect(index, touchX, touchY, imageX, imageY, 0);
	}
	
	
	public static final boolean isPointInBitmapRect(int index, int touchX, int touchY, int delta)
	{
		// These overloads place the image at (0,0), so the touch point is measured against the
		// anchor-adjusted sprite rectangle at the origin.
		return isPointInBitmapRect(index, touchX, touchY, 0, 0, delta);
	}
	
	
	public static final boolean isPointInBitmapRect(int index, int touchX, int touchY)
	{
		return isPointInBitmapRect(index, touchX, touchY, 0, 0, 0);
	}

	
	public static boolean hasTouchScreen()
	{
		return true;
	}	
	
	
	public static void setClip(int x, int y, int width, int height)
	{
		// Region.Op.REPLACE sets this rectangle as the whole clip instead of intersecting it with
		// the current clip, so calls between saveClip and restoreClip replace one another.
		canvas.clipRect(x, y, x + width, y + height, Region.Op.REPLACE);
	}
	
	
	public static void saveClip()
	{
		// Pairs with restoreClip, which pops the latest saved canvas state.
		canvas.save(Canvas.CLIP_SAVE_FLAG);
	}
	
	
	public static void restoreClip()
	{
		canvas.restore();
	}
	
	public static int getSoundDuration(int soundId)
	{		
		// The first query per id builds and releases a temporary MediaPlayer to read the duration
		// in milliseconds; later queries return the cached value.
		if (mapSoundsDuration == null) mapSoundsDuration = new HashMap<Integer, Integer>(); 
		
		int duration;
		
		if (mapSoundsDuration.containsKey(soundId))
		{
			duration = mapSoundsDuration.get(soundId);
		}
		else
		{
			// not cached yet
			int index = man.getResourceIndexes()[soundId];
			int resId = man.getSoundFileIndexes()[index];
		
			MediaPlayer mp = MediaPlayer.create(AbstractApplication.activity, resId);
			duration = mp.getDuration();
			mp.release();
			mp = null;
			mapSoundsDuration.put(soundId, duration);
		}
	
		return duration; 
	}

	public static String  getAppVersion()
	{
		// Falls back to "1.0" when the package manager cannot find this package.
		String versionName = "1.0";
		try
		{
			versionName = AbstractApplication.activity.getPackageManager().getPackageInfo(AbstractApplication.activity.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e) {/* version not available*/}
		return versionName; 
	}
}
