// Stand-in for appcompat's MenuBuilder (R8 name p_2; only named as a parameter type).
package androidx.appcompat.view.menu;

public class p_2 {}
