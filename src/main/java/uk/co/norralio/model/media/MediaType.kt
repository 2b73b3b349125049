/*
 * The kinds of media file: image, audio, video, document.
 */
package uk.co.norralio.model.media

enum class MediaType {
    IMAGE,
    AUDIO,
    VIDEO,
    DOCUMENT,
}
