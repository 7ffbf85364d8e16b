/*
 * Paints a 16 by 16 icon: a white square with a black border and a black horizontal line through
 * its middle, then restores the graphics color it found.
 */
package y.Q.tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

class CollapseIcon implements Icon {

	public void paintIcon(Component c, Graphics g, int x, int y) {
		Color oldColor = g.getColor();
		g.setColor(Color.white);
		g.fillRect(x + 1, y + 1, 14, 14);
		g.setColor(Color.black);
		g.drawLine(x + 4, y + 8, x + 12, y + 8);
		g.drawRect(x + 1, y + 1, 14, 14);
		g.setColor(oldColor);
	}

	public int getIconWidth() {
		return 16;
	}

	public int getIconHeight() {
		return 16;
	}
}
