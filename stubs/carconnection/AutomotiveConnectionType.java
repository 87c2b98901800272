package carconnection;

/**
 * Stand-in for the car app library's connection-type source on an automotive build (the library,
 * androidx.car.app, is not served here). On such a device the app always runs natively in the car,
 * so it reports 1 (native).
 */
public final class AutomotiveConnectionType extends ConnectionTypeSource {
    public AutomotiveConnectionType() {
        super(1);
    }
}
