/*
 * Stand-in for AndroidX LiveData: a value holder whose observers are told of each new value on the
 * main thread. `a()` is the current value.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData<T> {

    private volatile T value;
    private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();

    public T a() {
        return value;
    }

    /** Sets the value and tells the observers; call it on the main thread. */
    public void setValue(T newValue) {
        value = newValue;
        for (Observer<? super T> observer : observers) {
            observer.onChanged(newValue);
        }
    }

    /** Sets the value from any thread, on the main thread. */
    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    /** Adds an observer, which is told of the current value at once when there is one. */
    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }
}
