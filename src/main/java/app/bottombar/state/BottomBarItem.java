/*
 * An immutable bottom-bar entry: item id, colour, normal and active icons, and badge state (count,
 * visibility, overflow). The full constructor sets all nine fields. The shorter constructor and
 * copy build instances through bit masks that pick, field by field, between a supplied value and a
 * default or another item's value. equals and hashCode both cover all nine fields, so two entries
 * built with the same values are interchangeable as map keys.
 */
package app.bottombar.state;

public final class BottomBarItem {
    public final int activeIcon;
    public final boolean badgeOverflow;
    public final int badgeValue;
    public final boolean badgeVisible;
    public final int color;
    public final boolean hasBadge;
    public final int icon;
    public final int itemId;
    public final boolean isActive;

    public BottomBarItem(int itemId, int color, int icon, int activeIcon, int badgeValue, boolean hasBadge, boolean isActive, boolean badgeVisible, boolean badgeOverflow) {
        this.itemId = itemId;
        this.color = color;
        this.icon = icon;
        this.activeIcon = activeIcon;
        this.hasBadge = hasBadge;
        this.isActive = isActive;
        this.badgeVisible = badgeVisible;
        this.badgeValue = badgeValue;
        this.badgeOverflow = badgeOverflow;
    }

    // Bits 0x10 and 0x20 of mask reset hasBadge and isActive to false.
    public BottomBarItem(int itemId, int color, int icon, int activeIcon, boolean hasBadge, boolean isActive, int mask) {
        // Badge count is 0 and the badge is hidden and not overflowing. With mask 0x30, an entry
        // passed hasBadge=true and isActive=true comes out with both false.
        this(itemId, color, icon, activeIcon, 0, (mask & 0x10) != 0 ? false : hasBadge, (mask & 0x20) != 0 ? false : isActive, false, false);
    }

    // Each set bit of mask takes the matching value from item.
    public static BottomBarItem copy(BottomBarItem item, boolean isActive, boolean badgeVisible, int badgeValue, boolean badgeOverflow, int mask) {
        // Mask bits: 0x1 itemId, 0x2 color, 0x4 icon, 0x8 activeIcon, 0x10 hasBadge, 0x20
        // isActive, 0x40 badgeVisible, 0x80 badgeValue, 0x100 badgeOverflow. When one of the lower
        // five bits is clear, the field gets 0 or false. When one of the upper four is clear, it
        // takes the matching argument. With mask 0x0F the ids and icons come from item, hasBadge
        // is false, and the four state fields come from the arguments.
        int itemId = (mask & 1) != 0 ? item.itemId : 0;
        int color = (mask & 2) != 0 ? item.color : 0;
        int icon = (mask & 4) != 0 ? item.icon : 0;
        int activeIcon = (mask & 8) != 0 ? item.activeIcon : 0;
        boolean hasBadge = (mask & 0x10) != 0 ? item.hasBadge : false;
        boolean active = (mask & 0x20) != 0 ? item.isActive : isActive;
        boolean visible = (mask & 0x40) != 0 ? item.badgeVisible : badgeVisible;
        int value = (mask & 0x80) != 0 ? item.badgeValue : badgeValue;
        boolean overflow = (mask & 0x100) != 0 ? item.badgeOverflow : badgeOverflow;
        return new BottomBarItem(itemId, color, icon, activeIcon, value, hasBadge, active, visible, overflow);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomBarItem)) {
            return false;
        }
        BottomBarItem bottomBarItem = (BottomBarItem) obj;
        // Fields are compared in declaration order. The first mismatch returns false, and the
        // result is true only when all nine are equal.
        return this.itemId != bottomBarItem.itemId ? false : this.color != bottomBarItem.color ? false : this.icon != bottomBarItem.icon ? false : this.activeIcon != bottomBarItem.activeIcon ? false : this.hasBadge != bottomBarItem.hasBadge ? false : this.isActive != bottomBarItem.isActive ? false : this.badgeVisible != bottomBarItem.badgeVisible ? false : this.badgeValue != bottomBarItem.badgeValue ? false : this.badgeOverflow == bottomBarItem.badgeOverflow;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in the same field order as equals, with each boolean counted
        // as 1 or 0. Entries that are equal therefore always hash alike.
        int d = (((Integer.hashCode(this.itemId) * 31 + Integer.hashCode(this.color)) * 31 + Integer.hashCode(this.icon)) * 31 + Integer.hashCode(this.activeIcon)) * 31;
        int flags = ((((((d + (this.hasBadge ? 1 : 0)) * 31) + (this.isActive ? 1 : 0)) * 31) + (this.badgeVisible ? 1 : 0)) * 31);
        return (flags + Integer.hashCode(this.badgeValue)) * 31 + (this.badgeOverflow ? 1 : 0);
    }

    @Override
    public final String toString() {
        int itemId = this.itemId;
        int color = this.color;
        int icon = this.icon;
        int activeIcon = this.activeIcon;
        boolean hasBadge = this.hasBadge;
        boolean isActive = this.isActive;
        boolean badgeVisible = this.badgeVisible;
        int badgeValue = this.badgeValue;
        boolean badgeOverflow = this.badgeOverflow;
        StringBuilder append = new StringBuilder("BottomBarItem(itemId=").append(itemId).append(", color=").append(color).append(", icon=").append(icon).append(", activeIcon=").append(activeIcon).append(", hasBadge=").append(hasBadge).append(", isActive=").append(isActive).append(", badgeVisible=").append(badgeVisible).append(", badgeValue=").append(badgeValue).append(", badgeOverflow=");
        return append.append(badgeOverflow).append(')').toString();
    }
}
