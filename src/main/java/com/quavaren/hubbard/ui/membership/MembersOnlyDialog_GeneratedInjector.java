/*
 * Declares the hook through which a MembersOnlyDialog receives its injected members.
 */
package com.quavaren.hubbard.ui.membership;

public interface MembersOnlyDialog_GeneratedInjector {
  void injectMembersOnlyDialog(MembersOnlyDialog membersOnlyDialog);
}
