package adapter.config;

/**
 * A named set of edge handlers that EdgeConfigRegistry applies to a ConfigurableEdge; unset
 * handlers are null.
 */
public class EdgeConfiguration {
    final String name;
    Li liImpl;
    eA eAImpl;
    N nImpl;
    yC yCImpl;
    Jz jzImpl;
    lQ pathCalculator;
    au auImpl;
    aA aAImpl;
    Qj qjImpl;
    eR eRImpl;
    bs bendHandler;
    G_ gImpl;
    fh fhImpl;
    yV yVImpl;
    a4 a4Impl;
    Qz qzImpl;

    EdgeConfiguration(String name) {
        this.name = name;
    }
}
