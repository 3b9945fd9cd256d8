/*
 * Lists ten named crop aspect ratio choices, including square and free.
 */
package app.crop;

public enum AspectRatio {
    SQUARE,
    FREE,
    RATIO_3_4,
    RATIO_4_3,
    RATIO_2_3,
    RATIO_3_2,
    RATIO_9_16,
    RATIO_16_9,
    ORG,
    RATIO_PHONE_DIS
}
