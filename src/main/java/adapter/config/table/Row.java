package adapter.config.table;

import java.util.List;

import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;

import y.Q.P.RowContainer;

/**
 * A row of a table; it may hold nested rows.
 */
public class Row extends Band implements RowContainer, TableGroupNodeRealizer.Row, TableGroupNodeRealizer.RowContainer {
    public boolean isRow() {
        return true;
    }

    public List getRows() {
        return children;
    }
}
