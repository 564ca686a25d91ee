package gallazo.tools;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;
import gallazo.engine.Screen;
import gallazo.zomberman.Application;

public class ScrolledForm {
  private final static int DEFAULT_SIZE = 25;
  private final static int DEFAULT_DELTA = 25;

  /** left-top position on the form */
  public int x, y;
  /** width & height of this form;
   they define the size of form scope considering {@link #x} and {@link #y} are left-top coordinates  */
  public int width, height;

  /** scroll position on the form */
  int scrollPosY;
  
  private FormItem [] items;
  private int size; // number of actual items 
  private int scrollDY; // scroll step in pixels
  private int lastX; // positioning next added item
  private int lastY; // positioning next added item

  private int lastMoveX; // last touch event position
  private int lastMoveY; // last touch event position

  private long lastUpdateTime;

  public ScrolledForm() {
    this(DEFAULT_SIZE);
  }
  
  public ScrolledForm(int itemsLength) {
    // width is always the smaller screen side and height the larger, whatever the orientation. A
    // 480x320 screen gives width 320, height 480 and scroll step 48.
    int screenWidth = Application.getWidth();
    int screenHeight = Application.getHeight();
    if (screenWidth < screenHeight) {
      width = screenWidth;
      height = screenHeight;
    } else {
      //screen orientation is horizontal
      width = screenHeight;
      height = screenWidth;
    }
    x = 0;
    y = 0;
    scrollPosY = 0;
    size = 0; 
    items = new FormItem[itemsLength];
    lastX = 0;
    // default scroll step = 10% of form height
    scrollDY = height / 10;
  }
  
  public void setSize(int x, int y, int width, int height, int scrollDY) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.scrollDY = scrollDY;
  }
  
  private void insert(FormItem itm) {
    // When the array is full it grows by DEFAULT_SIZE. A form built with 0 capacity gets 25 slots
    // on its first insert.
    if (size >= items.length) {
      FormItem [] temp = new FormItem[size];
      int i;
      for (i=0; i<size; i++)
        temp[i] = items[i];
      items = new FormItem[items.length + DEFAULT_SIZE];
      for (i=0; i<size; i++)
        items[i] = temp[i];
    }
    items[size++] = itm;
  }

  public void addV(FormItem itm) {
    insert(itm);
    // y must be set before onAttach, and lastY advanced only afterwards, because onAttach is where
    // the item sets its height.
    itm.y = lastY;
    itm.onAttach(this);
    lastY += itm.height;
    lastX = 0;
  }

  public void addH(FormItem itm) {
    insert(itm);
    itm.x = lastX;
    itm.y = lastY;
    itm.onAttach(this);
    lastX += itm.width;
  }

  public void addV(String s, int fontId) {
    addV(new TextItem(s, fontId));
  }

  public void addH(String s, int fontId) {
    addH(new TextItem(s, fontId));
  }

  public void addSpaceV(int pixels) {
    lastY += pixels;
  }

  public void addSpaceH(int pixels) {
    lastX += pixels;
  }


  public void draw() {
    long t = System.currentTimeMillis();
    // Elapsed time passed to update is clamped to 1-100 ms. On the first draw lastUpdateTime is 0,
    // so the huge difference becomes 100.
    int tm = (int) (t - lastUpdateTime);
    if (tm > 100)
      tm = 100;
    else if (tm <= 0)
      tm = 1;
    for (int i=0; i<size; i++) {
      FormItem itm = items[i]; 
      itm.update(tm);
    }
    this.lastUpdateTime = t;
    // clip form scope
    Engine.saveClip();
    Engine.setClip(x, y, width, height);
    for (int i=0; i<size; i++) {
      FormItem itm = items[i]; 
      // Items are appended top-down, so y never decreases along the array. This lets the loop stop
      // at the first item that starts below the visible window.
      if (itm.y + itm.height >= scrollPosY) {
        if(itm.y > scrollPosY + height)
          break;
        itm.draw(x, y - scrollPosY);
      }
    }
    Engine.restoreClip();
  }

  public void scrollUp(int pixels) {
    scrollPosY -= pixels;
    if (scrollPosY < 0)
      scrollPosY = 0;
  }

  public void scrollDown(int pixels) {
    scrollPosY += pixels;
    // Needs at least one item. If the last item ends at 900 and the form height is 480, maxY is
    // 900 + 120 = 1020, so scrollPosY is capped at 540.
    int maxY = items[size-1].y + items[size-1].height;
    // add 25% of form height to maxY - for elastic scroll
    maxY += height/4;
    if (scrollPosY > maxY - height)
      scrollPosY = maxY - height;
    // content shorter than that stays at the top
    if (scrollPosY < 0)
      scrollPosY = 0;
  }

  public void scrollUp() {
    scrollUp(scrollDY);
  }

  public void scrollDown() {
    scrollDown(scrollDY);
  }
  
  /**
   * 
   * @param x event coordinate
   * @param y event coordinate
   * @param touchAction Screen.TOUCH_DOWN or Screen.TOUCH_MOVE
   * @return true if event was handled by this form
   */
  public boolean onTouchEvent(int x, int y, int touchAction) {
    boolean handled = false;
    // Bounds are inclusive on all four sides.
    if (x >= this.x && x <= this.x + this.width 
        && y >= this.y && y <= this.y + this.height) {
      handled = true;
      if (touchAction == Screen.TOUCH_DOWN) {
        lastMoveX = x;
        lastMoveY = y;
      } else if (touchAction == Screen.TOUCH_MOVE) {
        int dx = x - lastMoveX;
        int dy = y - lastMoveY;
        lastMoveX = x;
        lastMoveY = y;
        // Any move scrolls one fixed scrollDY step, whatever the drag distance.
        if (dy > 0)
          scrollDown();
        else if (dy < 0)
          scrollUp();
      }
    }
    return handled;
  }
  
  public void load(DataInputStream dis) throws IOException {
    // Only the scroll position is stored. The timer is reset so the next draw measures time from
    // the load.
    scrollPosY = dis.readInt();
    lastUpdateTime = System.currentTimeMillis();
  }

  public void save(DataOutputStream dos) throws IOException {
    dos.writeInt(scrollPosY);
  }
}
