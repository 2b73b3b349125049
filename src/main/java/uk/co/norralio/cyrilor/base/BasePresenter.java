package uk.co.norralio.cyrilor.base;

/**
 * The view side of a presenter as the older Java presenters use it: the {@code mView} field,
 * set through {@link #setView} before {@code init()}. {@link Presenter} builds on it.
 */
public abstract class BasePresenter<T> {

    protected T mView;

    public void setView(T view) {
        mView = view;
    }
}
