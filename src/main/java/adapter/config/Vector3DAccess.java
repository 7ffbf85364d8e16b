package adapter.config;

/**
 * The marker type of Vector3D's package constructor; it has no instances.
 */
final class Vector3DAccess {
    private Vector3DAccess() {
    }
}
