package gallazo.tools;

import java.util.Vector;

import gallazo.engine.Engine;

/**
 * Multiline text item
 * 
 */
public class TextItem extends FormItem {
  private int fontId; // text font
  private String str; // text
  private String[] text; // string array
  private int distanceY; // Y distance between rows

  /**
   * 
   * @param s text
   * @param fontId text font
   */
  public TextItem(String s, int fontId) {
    this.fontId = fontId;
    str = s;
    // Row spacing equals the font height, matching the height computed in onAttach.
    distanceY = Engine.getFontHeight(fontId);
  }

  @Override
  public void onAttach(ScrolledForm form) {
    Vector v = new Vector();
    // Line widths below are measured after selecting this item's font.
    Engine.setFont(fontId);
    
    // Wrap width shrinks by the item's own x offset inside the form.
    formatText(str, v, form.width - this.x, " \n\t");
    
    text = new String[v.size()];
    width = 0;
    for (int i = 0; i < text.length; i++) {
      text[i] = (String) v.elementAt(i);
      int sw = Engine.getStringWidth(text[i]);
      if (sw > width)
        width = sw;
    }
    // For example, 3 lines in a 20 px font give a height of 60.
    height = Engine.getFontHeight(fontId) * text.length;
  }

  @Override
  public void draw(int x0, int y0) {
    Engine.setFont(fontId);
    int xx = x + x0;
    int yy = y + y0;
    
    // text stays null until onAttach runs, so drawing before that prints nothing.
    if (text != null) {
      for (int i = 0; i < text.length; i++) {
        Engine.drawString(xx, yy, text[i]);
        yy += distanceY;
      }
    }
  }

  /**
   * wraps text to display on screen
   * @param aStr text to wrap
   * @param aResult receives the resulting lines
   * @param aWidth maximal line width in pixels
   * @param aDelims characters where a line may be broken
   */
  private static final void formatText(String aStr, Vector aResult, 
      int aWidth, String aDelims) {
    // len is the last index. For an empty string it is -1, so no lines are produced and height
    // becomes 0.
    int len = aStr.length() - 1;
    int lastDelimIndex = 0;
    int startIndex = 0;
    int endIndex = 0;
    int stringWidth;
    String strSpaces = "";
    
    while (endIndex < len) {
      endIndex++;
      stringWidth = Engine.getStringWidth(aStr.substring(startIndex,
          endIndex + 1))
          - Engine.getStringWidth(strSpaces);
      if (stringWidth < aWidth) {
        if (aDelims != null && aDelims != "") {
          if (aDelims.indexOf(aStr.charAt(endIndex)) >= 0) {
            lastDelimIndex = endIndex;
          }
        } else {
          lastDelimIndex = endIndex;
        }
      } else {
        strSpaces = "";
        // Break at the last delimiter seen. The delimiter itself is dropped, since the next line
        // starts just after it.
        if (lastDelimIndex > startIndex) {
          endIndex = lastDelimIndex;
          aResult.addElement(aStr.substring(startIndex, endIndex));
          if (aDelims == null || aDelims == "") {
            endIndex--;
          }
        } else {
          // Whole line is without a delimiter => be rude and split it; the next line starts
          // with the char that did not fit.
          aResult.addElement(aStr.substring(startIndex, endIndex));
          endIndex--;
        }
        startIndex = endIndex + 1;
      }
    }
    // If there are some remaining characters.
    if (startIndex <= len)
      aResult.addElement(aStr.substring(startIndex, len + 1));
  }
}
