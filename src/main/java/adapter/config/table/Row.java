package adapter.config.table;

import java.util.List;

import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;

import y.Q.P.K;
import y.Q.P.n;

/**
 * A row of a table; it may hold nested rows.
 */
public class Row extends Band implements n, K, TableGroupNodeRealizer.Row, TableGroupNodeRealizer.RowContainer {
    public boolean isRow() {
        return true;
    }

    public List getRows() {
        return children;
    }
}
