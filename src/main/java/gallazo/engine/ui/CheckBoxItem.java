/*
 * Builds a check box from a text item plus two box items held by a UIScreen, and draws the checked
 * or unchecked box according to the checked flag. The constructor copies the text item's command
 * and bounds. init fetches the two box items by index and hides them, so the form skips them when
 * drawing and hit-testing and this item draws them instead. Enabling reaches all three items, but
 * visibility reaches only the text item.
 */
package gallazo.engine.ui;

public class CheckBoxItem extends Item {
    protected boolean checked;
    protected int checkedItemId;
    protected int uncheckedItemId;
    protected Item itmUnchecked;
    protected Item itmChecked;
    protected Item itmText;
    protected UIScreen form;


    public CheckBoxItem(Item itm, int checkedItemIndex, int uncheckedItemIndex) {
        super(itm.command);
        this.itmText = itm;
        this.checkedItemId = checkedItemIndex;
        this.uncheckedItemId = uncheckedItemIndex;
        this.x = itm.x;
        this.y = itm.y;
        this.width = itm.width;
        this.height = itm.height;
    }

    public void setPos(int x, int y) {
        super.setPos(x, y);
        itmText.setPos(x, y);
    }

    /**
     * This must run before draw, setEnabled or containsPoint, which use the box items.
     */
    public CheckBoxItem init(UIScreen frm) {
        this.form = frm;

        this.itmChecked = frm.getItem(checkedItemId);
        this.itmUnchecked = frm.getItem(uncheckedItemId);

        itmChecked.setVisible(false);
        itmUnchecked.setVisible(false);

        return this;
    }

    public void draw(boolean focused) {

        // Selecting either box item in the form highlights the whole check box.
        if(form.selectedIndex == checkedItemId || form.selectedIndex == uncheckedItemId) {
            focused = true;
        }

        itmText.draw(focused);

        if(checked) {
            itmChecked.draw(focused);
        } else {
            itmUnchecked.draw(focused);
        }
    }


    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        itmText.setEnabled(enabled);
        itmChecked.setEnabled(enabled);
        itmUnchecked.setEnabled(enabled);
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        itmText.setVisible(visible);
    }

    public boolean containsPoint(int px, int py) {
        // Only the box currently drawn counts as a hit, so the box that is not shown cannot catch
        // touches.
        return itmText.containsPoint(px, py) || (itmChecked.containsPoint(px, py) && checked) || (itmUnchecked.containsPoint(px, py) && !checked);
    }

    public boolean isChecked() {return checked;}

    public CheckBoxItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }


    public boolean toggle() {
        // Returns the new state, e.g. true after toggling an unchecked box.
        return (this.checked = !this.checked);
    }

}
