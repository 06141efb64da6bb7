/*
 * Holds the coefficient tables of a spherical-harmonic magnetic model, its fixed constants, and
 * the public working state an evaluator reads and writes. The constructor scales each g and h
 * value and its partner in DELTA_G or DELTA_H by a Schmidt factor and stores them in 13×13 arrays.
 * g of (n, m) fills the upper triangle including the diagonal, and h of (n, m ≥ 1) fills the
 * strict lower triangle, so one array holds both without collision. It also fills the recursion
 * factors and per-degree weights, and seeds index 0 of the trig and Legendre arrays.
 */
package app.calendar.events;

/**
 * The state and coefficient tables of the World Magnetic Model (WMM 2020, the model the Android
 * framework's GeomagneticField carries) that QiblaViewModel evaluates for the magnetic declination.
 * Distances are in km, angles in degrees; the m, n coefficient arrays are packed as in the classic
 * geomag code: [m][n] holds g and [n][m-1] holds h, Schmidt quasi-normalised.
 */
public final class GeomagneticModel {
    /**
     * Row n holds orders m = 0..n, so it has n + 1 values. Row 0 is a placeholder the constructor
     * never reads, because its loop starts at n = 1.
     */
    private static final double[][] G = {
            {0},
            {-29404.5, -1450.7},
            {-2500.0, 2982.0, 1676.8},
            {1363.9, -2381.0, 1236.2, 525.7},
            {903.1, 809.4, 86.2, -309.4, 47.9},
            {-234.4, 363.1, 187.8, -140.7, -151.2, 13.7},
            {65.9, 65.6, 73.0, -121.5, -36.2, 13.5, -64.7},
            {80.6, -76.8, -8.3, 56.5, 15.8, 6.4, -7.2, 9.8},
            {23.6, 9.8, -17.5, -0.4, -21.1, 15.3, 13.7, -16.5, -0.3},
            {5.0, 8.2, 2.9, -1.4, -1.1, -13.3, 1.1, 8.9, -9.3, -11.9},
            {-1.9, -6.2, -0.1, 1.7, -0.9, 0.6, -0.9, 1.9, 1.4, -2.4, -3.9},
            {3.0, -1.4, -2.5, 2.4, -0.9, 0.3, -0.7, -0.1, 1.4, -0.6, 0.2, 3.1},
            {-2.0, -0.1, 0.5, 1.3, -1.2, 0.7, 0.3, 0.5, -0.2, -0.5, 0.1, -1.1, -0.3}
    };
    /**
     * Column 0 of each row is never read, because h is taken only when m > 0.
     */
    private static final double[][] H = {
            {0},
            {0.0, 4652.9},
            {0.0, -2991.6, -734.8},
            {0.0, -82.2, 241.8, -542.9},
            {0.0, 282.0, -158.4, 199.8, -350.1},
            {0.0, 47.7, 208.4, -121.3, 32.2, 99.1},
            {0.0, -19.1, 25.0, 52.7, -64.4, 9.0, 68.1},
            {0.0, -51.4, -16.8, 2.3, 23.5, -2.2, -27.2, -1.9},
            {0.0, 8.4, -15.3, 12.8, -11.8, 14.9, 3.6, -6.9, 2.8},
            {0.0, -23.3, 11.1, 9.8, -5.1, -6.2, 7.8, 0.4, -1.5, 9.7},
            {0.0, 3.4, -0.2, 3.5, 4.8, -8.6, -0.1, -4.2, -3.4, -0.1, -8.8},
            {0.0, 0.0, 2.6, -0.5, -0.4, 0.6, -0.2, -1.7, -1.6, -3.0, -2.0, -2.6},
            {0.0, -1.2, 0.5, 1.3, -1.8, 0.1, 0.7, -0.1, 0.6, 0.2, -0.9, 0.0, 0.5}
    };
    /**
     * DELTA_G and DELTA_H share the layout of G and H, and go through the same Schmidt scaling
     * into gDotCoefficients.
     */
    private static final double[][] DELTA_G = {
            {0},
            {6.7, 7.7},
            {-11.5, -7.1, -2.2},
            {2.8, -6.2, 3.4, -12.2},
            {-1.1, -1.6, -6.0, 5.4, -5.5},
            {-0.3, 0.6, -0.7, 0.1, 1.2, 1.0},
            {-0.6, -0.4, 0.5, 1.4, -1.4, 0.0, 0.8},
            {-0.1, -0.3, -0.1, 0.7, 0.2, -0.5, -0.8, 1.0},
            {-0.1, 0.1, -0.1, 0.5, -0.1, 0.4, 0.5, 0.0, 0.4},
            {-0.1, -0.2, 0.0, 0.4, -0.3, 0.0, 0.3, 0.0, 0.0, -0.4},
            {0.0, 0.0, 0.0, 0.2, -0.1, -0.2, 0.0, -0.1, -0.2, -0.1, 0.0},
            {0.0, -0.1, 0.0, 0.0, 0.0, -0.1, 0.0, 0.0, -0.1, -0.1, -0.1, -0.1},
            {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, -0.1}
    };
    private static final double[][] DELTA_H = {
            {0},
            {0.0, -25.1},
            {0.0, -30.2, -23.9},
            {0.0, 5.7, -1.0, 1.1},
            {0.0, 0.2, 6.9, 3.7, -5.6},
            {0.0, 0.1, 2.5, -0.9, 3.0, 0.5},
            {0.0, 0.1, -1.8, -1.4, 0.9, 0.1, 1.0},
            {0.0, 0.5, 0.6, -0.7, -0.2, -1.2, 0.2, 0.3},
            {0.0, -0.3, 0.7, -0.2, 0.5, -0.3, -0.5, 0.4, 0.1},
            {0.0, -0.3, 0.2, -0.4, 0.4, 0.1, 0.0, -0.2, 0.5, 0.2},
            {0.0, 0.0, 0.1, -0.3, 0.1, -0.2, 0.1, 0.0, -0.1, 0.2, 0.0},
            {0.0, 0.0, 0.1, 0.0, 0.2, 0.0, 0.0, 0.1, 0.0, -0.1, 0.0, 0.0},
            {0.0, 0.0, 0.0, -0.1, 0.1, 0.0, 0.0, 0.0, 0.1, 0.0, 0.0, 0.0, -0.1}
    };

    /**
     * Every 13-long array dimension covers degrees 0..maxDegree.
     */
    public final int maxDegree = 12;
    /** The model's epoch as a decimal year. */
    public final double epoch = 2020.0;
    public final double referenceRadius = 6371.2;
    /**
     * The squares of the two semi-axes, in km².
     */
    public final double ellipsoidA2 = 6378.137 * 6378.137;
    public final double ellipsoidB2 = 6356.7523142 * 6356.7523142;
    /**
     * E2 is a² − b² and E4 is a⁴ − b⁴. Instance initialisers run top to bottom, so each term has
     * to stay declared after the ones it uses.
     */
    public final double ellipsoidE2 = ellipsoidA2 - ellipsoidB2;
    public final double ellipsoidA4 = ellipsoidA2 * ellipsoidA2;
    public final double ellipsoidE4 = ellipsoidA4 - ellipsoidB2 * ellipsoidB2;

    public double latitude;
    public double longitude;
    public double altitude;
    public double time;
    /**
     * -1000 is outside every latitude and longitude, so the "last" values start unequal to any
     * real input.
     */
    public double lastLatitude = -1000.0;
    public double lastLongitude = -1000.0;
    public double lastAltitude = -1000.0;
    public double lastTime = -1000.0;

    public double sinGeocentricLat;
    public double cosGeocentricLat;
    public double radius;
    public double rho;
    public double sinPsi;
    public double cosPsi;
    public double x;
    public double y;
    public double z;
    public double horizontal;
    public double declination;

    public final double[] sinMLon = new double[13];
    public final double[] cosMLon = new double[13];
    /**
     * 169 = 13 × 13 entries held in one flat array.
     */
    public final double[] legendre = new double[169];
    public final double[][] legendreDerivative = new double[13][13];
    public final double[][] recursionFactor = new double[13][13];
    public final double[][] gCoefficients = new double[13][13];
    public final double[][] gDotCoefficients = new double[13][13];
    public final double[][] gCurrent = new double[13][13];
    public final double[] orderWeight = new double[13];
    public final double[] degreeWeight = new double[13];
    public final double[] sinOrder = new double[13];

    public GeomagneticModel() {
        // Index 0 is the order-0 term: the sine and cosine of 0 × longitude, and a Legendre value
        // of 1.
        sinMLon[0] = 0.0;
        cosMLon[0] = 1.0;
        legendre[0] = 1.0;
        sinOrder[0] = 1.0;
        // A flat 13 × 13 table indexed n + m·13. It is local because it is needed only for
        // scaling.
        double[] schmidt = new double[169];
        schmidt[0] = 1.0;
        for (int n = 1; n <= maxDegree; n++) {
            // Worked values: schmidt[1] = 1·1/1 = 1, schmidt[2] = 1·3/2 = 1.5 and schmidt[3] =
            // 1.5·5/3 = 2.5.
            schmidt[n] = schmidt[n - 1] * (2 * n - 1) / n;
            // j is 2 only for the m = 1 step and resets to 1 after it. For n = 2, m = 1, flnmj =
            // 2·2/3 = 4/3, so schmidt[15] = 1.5·√(4/3) ≈ 1.732.
            int j = 2;
            for (int m = 0; m <= n; m++) {
                // For n = 1, m = 1 this gives (0 − 1)/(1·−1) = 1. The assignment after the loops
                // sets it back to 0.
                recursionFactor[m][n] = (double) ((n - 1) * (n - 1) - m * m) / ((2 * n - 1) * (2 * n - 3));
                if (m > 0) {
                    double flnmj = (double) ((n - m + 1) * j) / (n + m);
                    schmidt[n + m * 13] = schmidt[n + (m - 1) * 13] * Math.sqrt(flnmj);
                    j = 1;
                    gCoefficients[n][m - 1] = schmidt[n + m * 13] * H[n][m];
                    gDotCoefficients[n][m - 1] = schmidt[n + m * 13] * DELTA_H[n][m];
                }
                gCoefficients[m][n] = schmidt[n + m * 13] * G[n][m];
                gDotCoefficients[m][n] = schmidt[n + m * 13] * DELTA_G[n][m];
            }
            // Index 0 of both weight arrays stays 0.
            degreeWeight[n] = n + 1;
            orderWeight[n] = n;
        }
        recursionFactor[1][1] = 0.0;
    }
}
