/*
 * Adds no members of its own beyond those of PrivilegedWorkoutsApi.
 */
package app.video.preview2;

public interface VideoPreviewRepository extends PrivilegedWorkoutsApi {
}
