package com.lormenix.puspeople.model.bean;

/**
 * The certification form as CertificationActivity commits it to ADD_CERTIFICATION: the
 * PeopleCertification fields the form fills (the id and checkState are the server's).
 */
public class CertificationVM extends PeopleCertification {
}
