package adapter.config.table;

import java.util.List;

import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;

import y.Q.P.J;
import y.Q.P.p;

/**
 * A column of a table; it may hold nested columns.
 */
public class Column extends Band implements p, J, TableGroupNodeRealizer.Column, TableGroupNodeRealizer.ColumnContainer {
    public boolean isRow() {
        return false;
    }

    public List getColumns() {
        return children;
    }
}
