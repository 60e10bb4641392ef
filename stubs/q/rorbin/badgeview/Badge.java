// Stand-in for BadgeView (q.rorbin.badgeview): Badge, the type of a badge; the code only declares a field of it.
package q.rorbin.badgeview;

public interface Badge {
}
