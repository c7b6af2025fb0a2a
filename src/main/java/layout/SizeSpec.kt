package layout

/**
 * A size in dp that a screen keeps for its layout (the ad record keeps 12, the same value as its
 * observableSize).
 */
class SizeSpec(val size: Int)
