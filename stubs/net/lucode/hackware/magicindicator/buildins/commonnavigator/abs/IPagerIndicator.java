// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): abs.IPagerIndicator, the type of a navigator's
// optional indicator (shown when it is a View).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
