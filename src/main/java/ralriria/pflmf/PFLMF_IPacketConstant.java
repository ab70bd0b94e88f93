/*
 * Names the channel that state packets are registered on and sent through.
 */
package ralriria.pflmf;

public interface PFLMF_IPacketConstant {

	String packetChannel = "PFLMF";

}
