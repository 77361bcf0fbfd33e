package unnamed;

/**
 * Quarter turns of the crop image: clockwise and counterclockwise.
 */
public enum RotateDirection {
    ROTATE_90D, ROTATE_M90D
}
