/*
 * Parcelable base type whose subclasses expose a Model through getModel.
 */
package app.parcel;

import android.os.Parcelable;

import model.Model;

public abstract class ParcelWrapper implements Parcelable {
    public abstract Model getModel();
}
