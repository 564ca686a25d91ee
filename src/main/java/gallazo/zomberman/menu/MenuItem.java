/*
 * A menu entry drawn from a two-frame image, dimmed when disabled, and hit-tested after the touch
 * point is shifted by the image's anchor.
 */
package gallazo.zomberman.menu;

import gallazo.engine.Engine;
import gallazo.engine.ui.Item;

public class MenuItem extends Item
{
	private int imageId;

	public MenuItem(int command, int imageId, boolean multiTouch, int touchAreaDelta)
	{
		super(command);

		this.imageId = imageId;
		this.multiTouch = multiTouch;

		// The item's size is taken from the image, so the hit area matches the drawn bitmap.
		width = Engine.getImageWidth(imageId);
		height = Engine.getImageHeight(imageId);

		this.touchAreaDelta = touchAreaDelta;
	}

	public MenuItem(int command, int imageId)
	{
		this(command, imageId, false, 0);
	}

	public void draw(boolean selected)
	{
		int prevAlpha = 255;

		if (!enabled)
		{
			// Saving the current alpha lets the dim level be undone without changing other
			// drawing.
			prevAlpha = Engine.getAlpha();
			Engine.setAlpha(70);
		}

		// frame 0 is the selected image, frame 1 the normal one
		Engine.drawBitmapFrame(imageId, x, y, selected ? 0 : 1);

		if (!enabled)
		{
			Engine.setAlpha(prevAlpha);
		}
	}

	public boolean containsPoint(int x, int y)
	{
		// Adding the anchor offsets lines the point up with where the image is actually placed
		// before the base class tests it.
		return super.containsPoint(Engine.getImageAnchorX(imageId) + x, Engine.getImageAnchorY(imageId) + y);
	}

}
