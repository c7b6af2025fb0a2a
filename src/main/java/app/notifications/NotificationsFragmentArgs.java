/*
 * Holds the three navigation arguments of the notifications screen and rebuilds them from a
 * Bundle, filling in a default for each absent key. fromBundle reads the bundle, and equals and
 * hashCode compare all three fields. Two argument sets with the same values are therefore
 * interchangeable.
 */
package app.notifications;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsFragmentArgs implements NavArgs {

  public final int idNotification;

  public final String lastVisitDate;

  public final String source;

  /**
   * These defaults match what fromBundle gives for an empty bundle: id -1, the literal text "null"
   * as the date (not a null reference), and source "other".
   */
  public NotificationsFragmentArgs() {
    this("null", -1, "other");
  }

  public NotificationsFragmentArgs(String lastVisitDate, int idNotification,
      String source) {
    // Only source is checked here; lastVisitDate may be null, and both hashCode and equals handle
    // that.
    Intrinsics.checkNotNullParameter(source, "source");
    this.idNotification = idNotification;
    this.lastVisitDate = lastVisitDate;
    this.source = source;
  }

  @Override
  public String toString() {
    return "NotificationsFragmentArgs(idNotification=" + this.idNotification + ", lastVisitDate=" + this.lastVisitDate + ", source=" + this.source + ')';
  }

  @Override
  public int hashCode() {
    int _hash = 0;
    _hash = 31 * _hash + Integer.valueOf(this.idNotification).hashCode();
    _hash = 31 * _hash + (this.lastVisitDate != null ? this.lastVisitDate.hashCode() : 0);
    _hash = 31 * _hash + this.source.hashCode();
    return _hash;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another)
    return true;
    if (!(another instanceof NotificationsFragmentArgs))
    return false;
    NotificationsFragmentArgs that = (NotificationsFragmentArgs)another;
    if (this.idNotification != that.idNotification)
    return false;
    if (!Intrinsics.areEqual(this.lastVisitDate, that.lastVisitDate))
    return false;
    if (!Intrinsics.areEqual(this.source, that.source))
    return false;
    return true;
  }

  public static NotificationsFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before any value is read, so values are unparcelled with this app's
    // class loader.
    bundle.setClassLoader(NotificationsFragmentArgs.class.getClassLoader());
    int __idNotification ;
    if (bundle.containsKey("idNotification")) {
      __idNotification = bundle.getInt("idNotification");
    } else {
      __idNotification = -1;
    }
    String __lastVisitDate ;
    if (bundle.containsKey("lastVisitDate")) {
      __lastVisitDate = bundle.getString("lastVisitDate");
    } else {
      __lastVisitDate = "null";
    }
    String __source ;
    // A present key holding null is rejected, while a missing key falls back to "other";
    // lastVisitDate, by contrast, accepts null when its key is present.
    if (bundle.containsKey("source")) {
      __source = bundle.getString("source");
      if (__source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
    } else {
      __source = "other";
    }
    return new NotificationsFragmentArgs(__lastVisitDate, __idNotification, __source);
  }
}
