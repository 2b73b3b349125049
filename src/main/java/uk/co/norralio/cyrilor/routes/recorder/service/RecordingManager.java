/*
 * Holds the current recording state and publishes each change, keeping the recording notification
 * in step. Each setter follows the same order: assign mCurrentState, update the notification, then
 * emit. A subscriber that calls getRecordingState when it is notified therefore sees the state it
 * was sent. The starting state depends on whether the injected editor already holds a route.
 */
package uk.co.norralio.cyrilor.routes.recorder.service;

import android.app.Notification;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.recorder.RecordingState;
import uk.co.norralio.cyrilor.routes.recorder.app.RecordingNotification;

@Singleton
public class RecordingManager {
    /**
     * A PublishSubject delivers only to subscribers attached at emission time and replays nothing.
     * Late subscribers should read getRecordingState for the present value.
     */
    private final PublishSubject<RecordingState> mStateChangeSubject;
    private final Observable<RecordingState> mStateChangeObservable;
    /**
     * Last notification from showPaused or showRecording. It is null until one of them runs, and
     * stop, discard and idle leave it unchanged.
     */
    private Notification mNotification;
    private final RecordingNotification mRecordingNotification;
    private RecordingState mCurrentState;

    @Inject
    public RecordingManager(RecordingNotification recordingNotification, RecordingEditor recordingEditor) {
        this.mStateChangeSubject = PublishSubject.create();
        this.mStateChangeObservable = mStateChangeSubject.asObservable();
        this.mRecordingNotification = Preconditions.checkNotNull(recordingNotification);
        Preconditions.checkNotNull(recordingEditor);
        // If the editor already has a route, the manager starts PAUSED; with no route it starts
        // IDLE.
        if (recordingEditor.getRoute() == null) {
            mCurrentState = RecordingState.IDLE;
        } else {
            mCurrentState = RecordingState.PAUSED;
        }
        notifyStateChange();
    }

    public RecordingState getRecordingState() {
        return mCurrentState;
    }

    public void setPausedState() {
        mCurrentState = RecordingState.PAUSED;
        setPausedNotification();
        notifyStateChange();
    }

    public void setRecordingState() {
        mCurrentState = RecordingState.RECORDING;
        setRecordingNotification();
        notifyStateChange();
    }

    public void setStoppedState() {
        mCurrentState = RecordingState.STOPPED;
        removeNotification();
        notifyStateChange();
    }

    public void setDiscardState() {
        mCurrentState = RecordingState.DISCARD;
        removeNotification();
        notifyStateChange();
    }

    public Observable<RecordingState> getRecordingStateStream() {
        return mStateChangeObservable;
    }

    /**
     * Unlike the other setters, this one does not touch the notification.
     */
    public void setIdleState() {
        mCurrentState = RecordingState.IDLE;
        notifyStateChange();
    }

    public Notification getRecordingNotification() {
        return mNotification;
    }

    /**
     * Builds a new notification on each call; it does not return mNotification.
     */
    public Notification getEmptyNotification() {
        return mRecordingNotification.createEmptyNotification(RecordingNotification.class.getSimpleName());
    }

    public int getRecordingNotificationId() {
        return mRecordingNotification.getNotificationId();
    }

    private void notifyStateChange() {
        mStateChangeSubject.onNext(mCurrentState);
    }

    private void setPausedNotification() {
        mNotification = mRecordingNotification.showPaused();
    }

    private void setRecordingNotification() {
        mNotification = mRecordingNotification.showRecording();
    }

    private void removeNotification() {
        mRecordingNotification.removeNotification();
    }
}
