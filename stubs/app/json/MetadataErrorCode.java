// Stand-in for ML Kit Translate's model metadata error codes, obfuscated as app.json.MetadataErrorCode.
package app.json;

public enum MetadataErrorCode {
    METADATA_FILE_UNAVAILABLE,
    METADATA_JSON_INVALID,
    METADATA_ENTRY_NOT_FOUND,
    METADATA_HASH_NOT_FOUND,
    RAPID_RESPONSE_COULD_NOT_BE_WRITTEN
}
