/*
 * Stand-in for the image-edit library's Matrix3 (not served): a 3x3 matrix of 9 floats, row by
 * row, and its inverse.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

public class Matrix3 {

    private final float[] data;

    public Matrix3(float[] values) {
        data = values.clone();
    }

    public float[] getValues() {
        return data.clone();
    }

    /**
     * The inverse, as the adjugate over the determinant.
     */
    public Matrix3 inverseMatrix() {
        float a = data[0], b = data[1], c = data[2];
        float d = data[3], e = data[4], f = data[5];
        float g = data[6], h = data[7], i = data[8];
        float[] inv = {
                e * i - f * h, c * h - b * i, b * f - c * e,
                f * g - d * i, a * i - c * g, c * d - a * f,
                d * h - e * g, b * g - a * h, a * e - b * d};
        float det = a * inv[0] + b * inv[3] + c * inv[6];
        for (int k = 0; k < 9; k++) {
            inv[k] /= det;
        }
        return new Matrix3(inv);
    }
}
