/*
 * Builds two lookup tables that map the ordinals of UserResponseType and UserResponseOrigin to
 * case numbers 1 and 2. Code can then branch on those fixed numbers rather than on raw ordinals. A
 * slot for any constant not listed here stays 0.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.mapper;

import uk.co.norralio.cyrilor.app.feature.livedata.api.model.UserResponseOrigin;
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.UserResponseType;

public abstract class UserResponseMapperKt$WhenMappings {
    public static final int[] $SwitchMap$uk$co$norralio$cyrilor$app$feature$livedata$api$model$UserResponseType;
    public static final int[] $SwitchMap$uk$co$norralio$cyrilor$app$feature$livedata$api$model$UserResponseOrigin;

    static {
        int[] typeMapping = new int[UserResponseType.values().length];
        // Each assignment sits in its own try block. If a constant no longer exists at runtime,
        // the NoSuchFieldError skips only that entry and the rest of the table is still filled.
        try {
            typeMapping[UserResponseType.CONFIRMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[UserResponseType.REJECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$norralio$cyrilor$app$feature$livedata$api$model$UserResponseType = typeMapping;
        int[] originMapping = new int[UserResponseOrigin.values().length];
        try {
            originMapping[UserResponseOrigin.MERGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            originMapping[UserResponseOrigin.USER_RESPONSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$norralio$cyrilor$app$feature$livedata$api$model$UserResponseOrigin = originMapping;
    }
}
