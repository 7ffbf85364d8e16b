/*
 * Plain holder of three coordinates, created only through the constructor taking a Vector3DAccess.
 */
package adapter.config;

final class Vector3D
{
    double xCoord;
    double yCoord;
    double zCoord;

    private Vector3D() {}

    Vector3D(Vector3DAccess access) {
        this();
    }
}
