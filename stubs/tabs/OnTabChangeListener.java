// Stand-in for material's TabLayout.OnTabSelectedListener (R8-merged name), as the icon-pack pages call it.
package tabs;

public interface OnTabChangeListener {
    void onTabSelected(Tab tab);

    void onTabUnselected();

    void onTabReselected();
}
