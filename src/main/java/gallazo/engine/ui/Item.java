/*
 * Base for UI elements. It holds bounds, a command id and enabled, visible, pressed and
 * multi-touch flags. It hit-tests points against the bounds widened by touchAreaDelta and measures
 * distances to the nearer edges, while subclasses do the drawing.
 */
package gallazo.engine.ui;

public abstract class Item {


	protected boolean enabled;
	protected boolean visible;
	protected int touchAreaDelta;
	protected boolean multiTouch;
	protected boolean pressed;
	protected int x,y;
	protected int width,height;
	protected int command;

	public Item(int command) {
		this.command = command;
		enabled = true;
		visible = true;
		this.multiTouch = false;
		this.pressed = false;
		this.touchAreaDelta = 0;
	}

	public int getX() {return x;}
	public int getY() {return y;}
	public int getWidth() {return width;}
	public int getHeight() {return height;}
	public int getCommand() {return command;}


	public boolean isEnabled() { return enabled; }
	public boolean isMultiTouch() {return multiTouch;}
	public boolean isPressed() {return pressed;}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		// A disabled item cannot stay pressed.
		if(!enabled) {
			setPressed(false);
		}
	}

	public boolean isVisible() {return visible;}
	public void setVisible(boolean visible) {this.visible = visible;}

	public void setPos(int px, int py) { this.x = px; this.y = py; }

	/**
	 * Package-private, so only classes in this package, such as UIScreen, change the pressed
	 * state.
	 */
	void setPressed(boolean pressed) {this.pressed = pressed;}
	public abstract void draw(boolean focused);
	public boolean containsPoint(int x0, int y0) {
		// Bounds are inclusive: with x = 10, width = 20 and touchAreaDelta = 0, any x0 from 10 to
		// 30 hits.
		return x0 >= x - touchAreaDelta && x0 <= x + width + touchAreaDelta && y0 >= y - touchAreaDelta && y0 <= y + height + touchAreaDelta;
	}

	public int distanceTo(int x0, int y0) {
		int dx = distanceToX(x0);
		int dy = distanceToY(y0);

		return (int)Math.sqrt(dx * dx + dy * dy);
	}

	public int distanceToX(int x0) {
        int dx1 = Math.abs(x - x0);
        int dx2 = Math.abs(x + width - x0);
        // Distance to the nearer of the left and right edges, even for points inside: x = 10,
        // width = 20 and x0 = 15 give min(5, 15) = 5.
        return dx1 < dx2 ? dx1 : dx2;
	}

	public int distanceToY(int y0) {
        int dy1 = Math.abs(y - y0);
        int dy2 = Math.abs(y + height - y0);
        return dy1 < dy2 ? dy1 : dy2;
	}

}
