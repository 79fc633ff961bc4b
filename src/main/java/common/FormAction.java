package common;

/**
 * Each constant's ordinal() follows declaration order, so reordering changes those numbers.
 */
public enum FormAction {
    PICK_IMAGE_ATTACHMENT_1,
    PICK_IMAGE_ATTACHMENT_2,
    PICK_VIDEO_ATTACHMENT,
    SUBMIT,
    SAVE,
    RV_PARENT_CLICK,
    DATA_SAVED_OFFLINE,
    SUCCESS,
    INTERNET_CONNECTION,
    SPU_FREQUENCIES,
    ADVOCACY_ACTIVITIES,
    CAMERA_REQUEST,
    FILE_REQUEST,
    DELETE,
    SENT,
    BACK;

    FormAction() {
    }
}
