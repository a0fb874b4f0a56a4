package app.ui.state;

import a.e.h;
import a.j.a.a_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends a_2 {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int i) {
            return new ExtendableSavedState[i];
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }
    };
    public final h<String, Bundle> d;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read order must match writeToParcel: superclass state, count, keys, bundles. Any
        // mismatch misaligns every later read.
        int readInt = parcel.readInt();
        // Both arrays must have exactly the written length, or the typed reads fail.
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.d = new h<>(readInt);
        // Key i pairs with bundle i, and a count of zero leaves the map empty.
        for (int i = 0; i < readInt; i++) {
            this.d.put(strArr[i], bundleArr[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written before the count, because the constructor reads the count only after super
        // returns.
        parcel.writeParcelable(this.b_4, i);
        h<String, Bundle> map = this.d;
        int size = map.d_3;
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        // Fills the key and value arrays at the same index, so the constructor can pair them back.
        for (int index = 0; index < size; index++) {
            strArr[index] = map.h(index);
            bundleArr[index] = map.k(index);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.d);
        sb.append("}");
        return sb.toString();
    }
}
