package unnamed;

/**
 * Shapes of the crop frame: 3:4, a custom ratio, or a circle.
 */
public enum CropMode {
    RATIO_3_4, CUSTOM, CIRCLE
}
