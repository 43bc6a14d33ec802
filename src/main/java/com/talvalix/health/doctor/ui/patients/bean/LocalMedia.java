package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A picked local media file; the picture selector's own bean.
 */
public class LocalMedia extends com.luck.picture.lib.entity.LocalMedia {
}
