// Stand-in for a Glide RequestOptions subclass passed to apply().
package u2;

public final class h_2 {
}
