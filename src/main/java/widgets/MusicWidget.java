package widgets;

/** Marks a network/status widget (WidgetType.NETWORK) that the tick task visits on connectivity changes. */
public interface MusicWidget {
}
