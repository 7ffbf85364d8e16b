package adapter.config;

/**
 * Something that can be attached and detached again, such as a view shown by a host.
 */
public interface Attachment {
    void attach();

    void detach();
}
