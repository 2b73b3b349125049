/*
 * Immutable value pairing an int color with a double width, with equality, hashing and text form
 * built from both fields.
 */
package pl.solnobex.maps.line;

public final class Border {
  public final int color;
  
  public final double width;
  
  public Border(int color, double width) {
    this.color = color;
    this.width = width;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Border))
      return false; 
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // Double.hashCode.
    return this.color != ((Border)other).color ? false : (Double.compare(this.width, ((Border)other).width) == 0);
  }
  
  @Override
  public final int hashCode() {
    // For example, color 1 with width 0.0 hashes to 31 * 1 + 0 = 31; overflow wraps silently.
    return (Integer.hashCode(this.color) * 31) + Double.hashCode(this.width);
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Border(color=");
    stringBuilder.append(this.color);
    stringBuilder.append(", width=");
    stringBuilder.append(this.width);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
