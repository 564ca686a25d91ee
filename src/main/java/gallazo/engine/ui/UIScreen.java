/*
 * Runs a screen built from an array of items. Each item's command must also be its index, because
 * touches turn into commands that then index items. Each frame it checks for a changed screen
 * size, which calls onScreenResize and rescales the background, and it draws the background, items
 * and customDraw only once the background matches the screen. Touches go per pointer to
 * onSingleTouch. For ordinary items it tracks selectedIndex and fires onCommand on release over
 * the selected item; for multi-touch items it tracks the pressed flag and fires onItemPressed and
 * onItemReleased. Optional keyboard and trackball focus and a back key to a parent screen complete
 * the input.
 */
package gallazo.engine.ui;

import gallazo.engine.AbstractApplication;
import gallazo.engine.Engine;
import gallazo.engine.Screen;
import gallazo.zomberman.Application;

public abstract class UIScreen extends Screen {
    /**
     * Shared by every UIScreen. When it is on, new screens focus item 0, and the arrow keys,
     * trackball and fire key move and trigger that focus.
     */
    private static boolean enableKeyboard = false;

    /**
     * Index of the selected item, or -1 for none.
     */
    public int selectedIndex = -1;

    private int screenSizeHash;
    protected Item[] items;
    protected int backgroundImageId = -1;
    private Screen parentScreen;

    public UIScreen(Item[] items) {
        this.items = items;
        // This runs before the subclass constructor body, so any fields the subclass sets there
        // are still at their defaults inside onScreenResize.
        this.onScreenResize(Application.getWidth(), Application.getHeight());
        this.screenSizeHash = this.getScreenSizeHash();

        if(enableKeyboard) {
            focus(0);
        }
    }

    protected boolean isBackgroundReady() {
        // Also true when there is no background, so such screens draw at once.
        return backgroundImageId < 0 || (Engine.getImageWidth(backgroundImageId) == Application.getWidth() && Engine.getImageHeight(backgroundImageId) == Application.getHeight());
    }



    protected void drawBackground() {
        if(backgroundImageId >= 0) {
            Engine.drawBitmap(backgroundImageId);
        }
    }

    protected void checkScreenResize() {

        // check screen resized
        int ssh = this.getScreenSizeHash();
        if( ssh != screenSizeHash) {
            this.onScreenResize(Application.getWidth(), Application.getHeight());
            screenSizeHash = ssh;

            // The background is scaled to the new size, as onShow does.
            if(!isBackgroundReady()) {
                int imgW = Engine.getImageWidth(backgroundImageId);
                int imgH = Engine.getImageHeight(backgroundImageId);
                Engine.scaleImage(backgroundImageId, Application.getWidth(), Application.getHeight());
                onBackgroundImageResized(imgW, imgH, Engine.getImageWidth(backgroundImageId), Engine.getImageHeight(backgroundImageId));
            }
        }
    }

    protected void drawItems() {
        // Multi-touch items look focused while pressed and other items while selected; a disabled
        // item never looks focused.
        for(int i = 0; i < items.length; i++)
        {
            Item itm = items[i];
            if(itm.isVisible()) {
                boolean focused;

                if(itm.isMultiTouch()) {
                    focused = itm.isPressed();
                } else {
                    if(selectedIndex == itm.getCommand()) {
                        focused = true;
                    } else {
                        focused = false;
                    }

                }
                itm.draw(focused && itm.isEnabled());
            }
        }
    }

    public void onDraw() {

        this.checkScreenResize();

        // Nothing is drawn until the background has the screen's size, so no frame shows an
        // unscaled background.
        if(isBackgroundReady()) {

            drawBackground();
            drawItems();
            customDraw();

        }
    }

    public void onIdle() {
        // Asks for a redraw about every 50 ms, which also runs the resize check in onDraw.
        sleep(50);
        repaint();
    }

    public boolean onTouch(int px, int py, int operation) {

        boolean success = false;
        int actionIndex = getTouchActionIndex();
        // For a pointer going down or up, only that pointer is handled; for other actions every
        // pointer is, and the result is true if any pointer was handled.
        if(actionIndex >= 0) {
            success = onSingleTouch(getTouchX(actionIndex), getTouchY(actionIndex),operation);
        } else {
            for(int i = 0; i < getTouchPointerCount(); i++) {
                if(onSingleTouch(getTouchX(i), getTouchY(i), operation)) {
                    success = true;
                }
            }
        }

        return success;
    }

    private boolean onSingleTouch(int px, int py, int operation) {

        boolean result = false;
        int clickIndex = -1;

        // The first visible item that contains the point wins; hidden items are passed over even
        // where they overlap.
        for(int i = 0; i < items.length; i++) {
            if (items[i].containsPoint(px,py))
                if(items[i].isVisible()) {
                    clickIndex = items[i].getCommand();
                    break;
                }
        }

        // handle move
        if(operation == Screen.TOUCH_MOVE && clickIndex >= 0) {
            for(int i = 0; i < items.length; i++) {
                Item itm = items[i];
                if( itm.isPressed() && !itm.containsPoint(px, py) && itm.isVisible()) {

                    if(itm.distanceToX(px) < Application.getWidth() / 4 || itm.distanceToY(py) < Application.getHeight() / 4) {
                        onItemReleased(items[i].getCommand());
                       items[i].setPressed(false);
                    }

                }
            }
        }


        // Touching empty space clears the selection, and moving onto empty space releases every
        // pressed item.
        if(clickIndex < 0) {
            selectedIndex = -1;

            if(operation == Screen.TOUCH_MOVE) {
                for(int i = 0; i < items.length; i++) {
                    if(items[i].isPressed()) onItemReleased(items[i].getCommand());
                    items[i].setPressed(false);
                }
            }

        } else {

            Item itm = items[clickIndex];
            // A disabled item takes the touch without acting and clears the selection.
            if(clickIndex < items.length && !itm.isEnabled()) {
                selectedIndex = -1;
                result = true;
            } else {
                if(operation == Screen.TOUCH_DOWN)  {

                    if(itm.isMultiTouch()) {

                        if(!itm.isPressed()) {
                            itm.setPressed(true);
                            onItemPressed(clickIndex);
                        }

                    } else {
                        selectedIndex = clickIndex;
                    }

                    result = true;

                } else if(operation == Screen.TOUCH_UP) {

                    if(itm.isMultiTouch() && itm.isPressed()) {
                        itm.setPressed(false);
                        onItemReleased(itm.getCommand());
                    } else {

                        // A single-touch item fires onCommand only if it is still the selected
                        // item, and the selection is then cleared.
                        if(selectedIndex == clickIndex) {
                            onCommand(clickIndex);
                        }

                        selectedIndex = -1;
                        itm.setPressed(false);
                    }

                    result = true;
                } else {

                    if(operation == Screen.TOUCH_MOVE) {

                        if(itm.isMultiTouch()) {

                            if(!itm.isPressed()) {
                                itm.setPressed(true);
                                onItemPressed(itm.getCommand());
                            }

                        } else {
                            // Sliding onto a single-touch item selects and presses it, so lifting
                            // there fires its command.
                            selectedIndex = clickIndex;
                            if(!itm.isPressed()) {
                                itm.setPressed(true);
                                onItemPressed(itm.getCommand());
                            }
                        }
                    }


                    // Drops the selection once the selected item no longer contains the point.
                    if(selectedIndex >= 0 && selectedIndex < items.length && !items[selectedIndex].containsPoint(px, py)) {
                        selectedIndex = -1;
                    }
                    result = true;
                }
            }

        }

        return result;
    }

    public boolean onKey(int keyCode, int operation) {

        boolean result = false;
        // The back key is always consumed; it leaves the screen only on key up and only when a
        // parent is set.
        if(keyCode == Screen.KEYCODE_BACK) {

            if(operation == Screen.KEY_UP && parentScreen != null) {
                back();
            }
            result = true;
        } else {

            // Moves act on key up only, so a held key steps just once.
            if(enableKeyboard && operation == Screen.KEY_UP && (keyCode == Screen.KEYCODE_DOWN || keyCode == Screen.KEYCODE_RIGHT)) {
                tab(1);
                result = true;
            } else if(enableKeyboard && operation == Screen.KEY_UP && (keyCode == Screen.KEYCODE_UP || keyCode == Screen.KEYCODE_LEFT)) {
                tab(-1);
                result = true;
            } else if(enableKeyboard && keyCode == Screen.KEYCODE_FIRE && operation == Screen.KEY_UP && selectedIndex >= 0) {
                onCommand(selectedIndex);
                result = true;
            }
        }

        return result;
    }

    public boolean onTrackball(int dx, int dy, int operation) {
        boolean result = false;

        // Positive values are tested first, so dx = 1 with dy = -1 steps forward.
        if(enableKeyboard && (dx > 0 || dy > 0)) {
            tab(1);
            result = true;
        } else if(enableKeyboard && (dx < 0 || dy < 0)) {
            tab(-1);
            result = true;
        }

        return result;
    }

    private void tab(int direction) {
        if(items.length == 0) {
            selectedIndex = -1;
        } else {

            if(selectedIndex < 0) {
                // Starting from -direction makes the first step land on 0 in both directions:
                // going forward from none gives -1 + 1 = 0, and going back gives 1 - 1 = 0.
                selectedIndex = -direction;
            }

            // Each item is tried at most once, wrapping at both ends, until an enabled and visible
            // one is found.
            for(int i = 0; i < items.length; i++) {

                selectedIndex += direction;

                if(selectedIndex >= items.length) {
                    selectedIndex = 0;
                } else if(selectedIndex < 0) {
                    selectedIndex = items.length - 1;
                }

                if(items[selectedIndex].isEnabled() && items[selectedIndex].isVisible()) break;
            }

            // If no item is enabled and visible, the focus ends at -1.
            if(!items[selectedIndex].isEnabled() || !items[selectedIndex].isVisible()) {
                selectedIndex = -1;
            }
        }
    }

    public void focus(int x) {
        // Indexes at or past the end are ignored, and any negative index clears the focus.
        if(x < items.length) selectedIndex =  x < 0 ? -1 : x;
    }

    public Item getItem(int i) {
        return items[i];
    }

    public int getItemsCount() {
        return items.length;
    }

    public void setItemPos(int item, int x, int y) {
        items[item].setPos(x, y);
    }

    public void onShow() {
        // Without keyboard focus, a screen always shows with nothing selected.
        if(!enableKeyboard) {
            selectedIndex = -1;
        }
        super.onShow();

        if(backgroundImageId >= 0) {
            int screenW = Application.getWidth();
            int screenH = Application.getHeight();
            int imgW = Engine.getImageWidth(backgroundImageId);
            int imgH = Engine.getImageHeight(backgroundImageId);

            // The background is scaled to the screen, and the subclass is then told the old and
            // new sizes.
            if(imgW != screenW || imgH != screenH) {
                Engine.scaleImage(backgroundImageId, screenW, screenH);
                int newW = Engine.getImageWidth(backgroundImageId);
                int newH = Engine.getImageHeight(backgroundImageId);
                onBackgroundImageResized(imgW, imgH, newW, newH);
            }
        }
    }

    public void gotoScreen(Screen screen) {
        AbstractApplication.setScreen(screen);
    }

    public void setParentScreen(Screen parent) {
        this.parentScreen = parent;
    }

    protected void setBackgroundImage(int backgroundImageId) {
        this.backgroundImageId = backgroundImageId;
    }

    public void back() {
        if(parentScreen != null) {
            gotoScreen(parentScreen);
        }
    }

    private int getScreenSizeHash() {
        // For example, 800x480 gives 800480; the values stay distinct while the height is below
        // 1000.
        return Application.getWidth() * 1000 + Application.getHeight();
    }

    public abstract void onCommand(int command);
    public abstract void onScreenResize(int width, int height);
    /**
     * These hooks do nothing by default. The pressed hook gets the clicked index from a down event
     * and the command from a move, which are the same under the index rule.
     */
    public void onItemPressed(int itemIndex) {}
    public void onItemReleased(int itemIndex) {}
    public void onBackgroundImageResized(int oldWidth, int oldHeight, int newWidth, int newHeight) {}
    protected void customDraw() {}

    public static void enableKeyboard(boolean enabled) {enableKeyboard = enabled;}
    public static boolean isKeyboardEnabled() {return enableKeyboard;}
}
