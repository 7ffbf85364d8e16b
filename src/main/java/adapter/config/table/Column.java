package adapter.config.table;

import java.util.List;

import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;

import y.Q.P.ColumnContainer;

/**
 * A column of a table; it may hold nested columns.
 */
public class Column extends Band implements ColumnContainer, TableGroupNodeRealizer.Column, TableGroupNodeRealizer.ColumnContainer {
    public boolean isRow() {
        return false;
    }

    public List getColumns() {
        return children;
    }
}
