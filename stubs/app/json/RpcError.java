// Stand-in for ML Kit's installation RPC error codes, named app.json.RpcError.
package app.json;

public enum RpcError {
    RPC_ERROR,
    RPC_EXPONENTIAL_BACKOFF_FAILED
}
