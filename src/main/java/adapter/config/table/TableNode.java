package adapter.config.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;

import adapter.config.AbstractNodeRealizer;
import adapter.config.CompositeMode;
import adapter.config.GenericNodeRealizer;
import adapter.config.NodeEditorFactory;
import adapter.config.NodeLabel;
import y.Q.P.OrderEditor;
import y.Q.P.SelectionEditor;
import y.Q.P.SimpleTableStyling;
import y.Q.P.SizeEditor;
import y.Q.P.TableStyling;

/**
 * A node realizer that lays its node out as a table of rows and columns, which may be nested,
 * each with a header; labels can be placed on them. Its style gives the strokes and colours.
 */
public class TableNode extends GenericNodeRealizer implements TableGroupNodeRealizer {
    /**
     * The configuration of table nodes: its NodeEditorFactory is a CompositeMode with the node
     * editors of the table, the size editor, the order editor and the selection editor,
     * asked in that order.
     */
    public static final String CONFIGURATION = "TableNode";

    static {
        CompositeMode editors = new CompositeMode();
        editors.addChild(new SizeEditor());
        editors.addChild(new OrderEditor());
        editors.addChild(new SelectionEditor());
        Map settings = getRealizerConfigs().newMap();
        settings.put(NodeEditorFactory.class, editors);
        getRealizerConfigs().register(CONFIGURATION, settings);
    }

    final Table table = new Table(this);
    private final RowLabelModel rowLabelModel = new RowLabelModel(table);
    private final ColumnLabelModel columnLabelModel = new ColumnLabelModel(table);
    private TableStyling style = new SimpleTableStyling();

    public TableNode() {
        getRealizerConfigs().applyConfiguration(this, CONFIGURATION);
    }

    /**
     * A copy with copies of the rows and columns; labels placed on them go to their copies.
     */
    public TableNode(TableNode r) {
        super(r);
        style = r.style;
        Map copies = new HashMap();
        Band.copy(r.table.rows, table, copies);
        Band.copy(r.table.columns, table, copies);
        for (int i = 0; i < getLabelCount(); i++) {
            Object parameter = getLabel(i).getModelParameter();
            if (parameter instanceof BandLabelModel.Placement) {
                BandLabelModel.Placement p = (BandLabelModel.Placement) parameter;
                getLabel(i).setModel(p.band.isRow() ? rowLabelModel : columnLabelModel,
                        new BandLabelModel.Placement((Band) copies.get(p.band), p.header, p.alignment));
            }
        }
    }

    public AbstractNodeRealizer createCopy() {
        return new TableNode(this);
    }

    public Table getTable() {
        return table;
    }

    public void setStyle(TableStyling style) {
        this.style = style;
    }

    public NodeLabel getLabelAt(int index) {
        return getLabel(index);
    }

    /**
     * Places the label on the row: in its header or on the whole row, with an alignment of
     * SwingConstants (CENTER, TOP or BOTTOM).
     */
    public void placeRowLabel(NodeLabel label, adapter.config.table.Row row, boolean header, int alignment) {
        label.setModel(rowLabelModel, new BandLabelModel.Placement(row, header, alignment));
    }

    /**
     * Places the label on the column: in its header or on the whole column, with an alignment of
     * SwingConstants (CENTER, LEFT or RIGHT).
     */
    public void placeColumnLabel(NodeLabel label, adapter.config.table.Column column, boolean header, int alignment) {
        label.setModel(columnLabelModel, new BandLabelModel.Placement(column, header, alignment));
    }

    /**
     * Paints the box, the area inside the headers, the rows and columns (selected ones tinted in
     * the selection colour) and the border.
     */
    protected void paintNode(Graphics2D gfx) {
        super.paintNode(gfx);
        Rectangle2D box = getBoundingBox();
        gfx.setColor(style.getBorderFillColor(this));
        gfx.fill(box);
        double left = table.getInset(true);
        double top = table.getInset(false);
        gfx.setColor(style.getFillColor(this));
        gfx.fill(new Rectangle2D.Double(getX() + left, getY() + top, getWidth() - left, getHeight() - top));
        gfx.setStroke(style.getLineType(this));
        paintBands(gfx, table.rows);
        paintBands(gfx, table.columns);
        gfx.setStroke(style.getBorderLineType(this));
        gfx.setColor(style.getBorderLineColor(this));
        gfx.draw(box);
    }

    private void paintBands(Graphics2D gfx, List bands) {
        Color tint = new Color(getSelectionColor().getRed(), getSelectionColor().getGreen(), getSelectionColor().getBlue(), 64);
        for (int i = 0; i < bands.size(); i++) {
            Band b = (Band) bands.get(i);
            if (b.selected) {
                gfx.setColor(tint);
                gfx.fill(b.getBounds());
            }
            gfx.setColor(style.getLineColor(this));
            gfx.draw(b.getBounds());
            gfx.draw(b.getHeaderBounds());
            paintBands(gfx, b.children);
        }
    }
}
