/*
 * Wraps a Device, equal to another wrapper when the devices are equal and hashing by device.id, so
 * equal devices must share an id for hash-based collections to work.
 */
package network;

public final class DeviceWrapper {
    public final Device device;

    public DeviceWrapper(Device device) {
        this.device = device;
    }

    @Override
    public int hashCode() {
        return this.device.id.hashCode();
    }

    @Override
    public String toString() {
        return "Dd(device=" + this.device + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeviceWrapper) && this.device.equals(((DeviceWrapper) obj).device);
        }
        return true;
    }
}
