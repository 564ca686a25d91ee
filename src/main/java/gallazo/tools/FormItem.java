package gallazo.tools;

/**
* Represents item on screen.
* Used by class {@link ScrolledForm}
* Children must override at least 
* {@link #draw(int, int)}
* {@link #onAttach(ScrolledForm)}
*/
public abstract class FormItem {
  /** coordinates of top-left angle of the item,
   * relative to the form that contains it.
   */
  public int x, y;
  /** width & height of the item.
   * When {@link #onAttach(ScrolledForm)} is ended public fields {@link #width} and {@link #height}
   * must be set
   */
  public int width, height;

  /**
   * Draws the item on a screen
   * x & y are coordinates of form that has the item,
   * this is appearance coordinates of the form scope
   * (considering that form may be scrolled)
   * item must drawn at coordinates (x + this.x, y + this.y)
   * @param x form x
   * @param y form y
   */
  public abstract void draw(int x, int y);
  /**
   * Updates the item before drawing. This method is called for each element in ScrolledForm every time when we call {@link ScrolledForm#draw()}
   * @param tml time from last call in msec
   */
  public void update(int tml) {};
  
  /**
   * This method is invoked when the item is attached to a form.
   * @param form the form containing the item. 
   */
  public abstract void onAttach(ScrolledForm form);
  
  /**
   * 
   * @param form
   * @return true when item is visible, else false
   */
  public boolean isVisible(ScrolledForm form) {
    // Only the top edge is tested, both bounds inclusive, in form coordinates. With scrollPosY 100
    // and form height 480, y from 100 to 580 counts as visible. An item starting at y 90 is
    // reported hidden even if its lower part shows.
    return y >= form.scrollPosY && y <= form.scrollPosY + form.height; 
  }
  
  /**
   * Setters return this so calls can be chained.
   */
  public FormItem setX(int x) {
    this.x = x;
    return this;
  }

  public FormItem setY(int y) {
    this.y = y;
    return this;
  }
  
  public FormItem moveX(int dx) {
    this.x += dx;
    return this;
  }

  public FormItem moveY(int dy) {
    this.y += dy;
    return this;
  }
}
