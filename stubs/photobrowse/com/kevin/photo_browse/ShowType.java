/*
 * Stand-in for PhotoBrowse's ShowType (com.kevin.photo_browse), which no registry serves: what
 * PhotoBrowse is asked to show. Only the constant the app uses.
 */
package com.kevin.photo_browse;

public enum ShowType {
    MULTIPLE_URL
}
